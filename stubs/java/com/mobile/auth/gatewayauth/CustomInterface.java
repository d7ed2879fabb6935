// Stand-in for the carrier one-key sign-in SDK's CustomInterface (com.mobile.auth.gatewayauth): the
// click of a view added to the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
