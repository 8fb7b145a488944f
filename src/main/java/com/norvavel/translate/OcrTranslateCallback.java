/*
 * Bridges the callback-style OCR translate listener to a coroutine. A non-null result resumes the
 * continuation with that value, while a null result or an error resumes it with a failure wrapping
 * an Exception. The suspended caller therefore either receives the result or has the exception
 * thrown at its suspension point.
 */
package com.norvavel.translate;

import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult;
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class OcrTranslateCallback implements OcrTranslateListener {

    public final CancellableContinuation<OCRTranslateResult> continuation;

    public OcrTranslateCallback(CancellableContinuation<OCRTranslateResult> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(OCRTranslateResult result, String from, String to) {
        if (result != null) {
            continuation.resumeWith(result);
        } else {
            Result.Companion companion = Result.Companion;
            // createFailure wraps the exception in Kotlin's Result failure form, so resumeWith
            // rethrows it in the resumed coroutine.
            Object error = ResultKt.createFailure(new Exception("result is null"));
            continuation.resumeWith(error);
        }
    }

    @Override
    public void onError(TranslateErrorCode error, String errorMsg) {
        Result.Companion companion = Result.Companion;
        // A null error code yields an Exception whose message is null.
        Object errorResult = ResultKt.createFailure(new Exception(error != null ? error.message : null));
        continuation.resumeWith(errorResult);
    }
}
