// Stand-in for the carrier one-key sign-in SDK's AuthUIControlClickListener
// (com.mobile.auth.gatewayauth): a click on the auth page's own controls, by result code.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
