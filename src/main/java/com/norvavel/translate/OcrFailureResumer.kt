/*
 * Resumes the waiting coroutine with null on any recognition failure, so callers see a null result
 * instead of an exception.
 */
package com.norvavel.translate

import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.text.Text
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class OcrFailureResumer(val continuation: CancellableContinuation<Text?>) :
    OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.success(null))
    }
}
