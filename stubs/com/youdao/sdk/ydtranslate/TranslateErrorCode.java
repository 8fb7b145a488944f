/* Stand-in for the Youdao SDK's error codes (not the real SDK). */
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    INPUT_PARAM_ILLEGAL(101, "input param illegal"),
    FAIL(302, "ocr translate failed");

    public final int code;
    public final String message;

    TranslateErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
