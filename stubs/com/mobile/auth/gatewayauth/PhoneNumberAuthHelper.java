// Stand-in for the one-key login SDK (com.mobile.auth.gatewayauth), not the real SDK. There is no
// carrier network here: a pre-fetch answers "no SIM / carrier" (600008), so the app falls back to its
// SMS sign-in page; the page calls only close what was never opened.
package com.mobile.auth.gatewayauth;

public class PhoneNumberAuthHelper {
    /** Code the SDK gives when no carrier network can take a one-key login. */
    public static final String CODE_NO_CARRIER = "600008";

    private TokenResultListener authListener;

    public PhoneNumberAuthHelper(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public String getCurrentCarrierName() {
        return "";
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", "{\"code\":\"" + CODE_NO_CARRIER + "\",\"msg\":\"no carrier network\"}");
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
