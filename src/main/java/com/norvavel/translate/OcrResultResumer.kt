/*
 * Resumes the waiting coroutine with the recognized text once the recognition task succeeds.
 */
package com.norvavel.translate

import com.google.mlkit.vision.text.Text
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class OcrResultResumer(val continuation: CancellableContinuation<Text?>) :
    Function1<Text, Unit> {
    override fun invoke(result: Text) {
        continuation.resumeWith(Result.success(result))
    }
}
