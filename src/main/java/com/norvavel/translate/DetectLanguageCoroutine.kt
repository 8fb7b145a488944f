/*
 * Turns a language-identification task into a suspend call that resumes with the detected language
 * code, or with null when detection fails or reports "und". The success listener runs on
 * TaskExecutorHolder.executor, and each listener resumes the same continuation.
 */
package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object DetectLanguageCoroutine {

    suspend fun detect(text: String): String? = suspendCancellableCoroutine { continuation ->
        LanguageIdentifierFactory.createLanguageIdentifier().identify(text).apply {
            addListener(TaskExecutorHolder.executor, FunctionCallback(DetectLanguageResultLambda(continuation)))
            addOnFailureListener(DetectLanguageFailureListener(continuation))
        }
    }

    class DetectLanguageResultLambda(private val continuation: Continuation<String?>) : (String?) -> Unit {

        override fun invoke(languageCode: String?) {
            // "und" means no language was identified, so callers get null instead of that code.
            val flag = languageCode == "und"
            if (flag) {
                continuation.resume(null)
            } else {
                continuation.resume(languageCode)
            }
        }
    }

    class DetectLanguageFailureListener(private val continuation: Continuation<String?>) : OnFailureListener {

        override fun onFailure(e: Exception) {
            e.printStackTrace()
            // The failure is printed and not rethrown, so the caller sees null, the same as an
            // undetermined result.
            continuation.resume(null)
        }
    }
}
