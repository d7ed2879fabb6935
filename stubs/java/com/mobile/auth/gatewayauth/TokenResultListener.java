// Stand-in for the carrier one-key sign-in SDK's TokenResultListener (com.mobile.auth.gatewayauth):
// receives each result of PhoneNumberAuthHelper as the JSON of a TokenRet.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
