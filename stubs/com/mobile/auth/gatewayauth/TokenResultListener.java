// Stand-in for the one-key login SDK (com.mobile.auth.gatewayauth), not the real SDK: the callback the
// SDK answers token requests through.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
