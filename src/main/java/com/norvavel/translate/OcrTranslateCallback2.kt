/*
 * Bridges the listener-style OCR translate API to a suspending caller by resuming the wrapped
 * continuation from onError or onResult.
 */
package com.norvavel.translate

import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the waiting coroutine with the OCR translate result or a failure.
internal class OcrTranslateCallback2(
    private val continuation: Continuation<OCRTranslateResult>,
) : OcrTranslateListener {

    override fun onError(
        errorCode: TranslateErrorCode?,
        info: String?,
    ) {
        // Only the error code goes into the exception message; info is dropped.
        continuation.resumeWithException(IllegalArgumentException("code:$errorCode"))
    }

    override fun onResult(
        result: OCRTranslateResult?,
        input: String?,
        info: String?,
    ) {
        // A null result is treated as failure, so the caller gets either a non-null
        // OCRTranslateResult or an exception.
        result?.let {
            continuation.resume(it)
        } ?: continuation.resumeWithException(IllegalArgumentException("trans-result-null"))
    }
}
