/* Stand-in for the Youdao SDK's OCR-translate listener (not the real SDK). */
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

public interface OcrTranslateListener {
    void onError(TranslateErrorCode errorCode, String requestId);

    void onResult(OCRTranslateResult result, String input, String requestId);
}
