/* Stand-in for the Youdao SDK's EncryptHelper (not the real SDK). */
package com.youdao.sdk.app;

public final class EncryptHelper {
    private EncryptHelper() {
    }

    public static String getBase64(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
