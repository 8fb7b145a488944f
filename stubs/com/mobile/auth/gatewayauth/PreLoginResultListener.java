// Stand-in for the one-key login SDK (com.mobile.auth.gatewayauth), not the real SDK: the callback of a
// login-page pre-fetch (accelerateLoginPage).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String result);
}
