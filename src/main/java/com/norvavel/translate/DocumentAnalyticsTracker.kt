/*
 * Reports a failed document-translation upload as one analytics event: the five details go into a
 * Bundle as strings, and logEvent forwards that Bundle with the application context.
 */
package com.norvavel.translate

import android.os.Bundle

object DocumentAnalyticsTracker : AnalyticsTracker2() {
    fun reportUploadFailure(
        docType: String,
        fileSize: Long,
        srcLangName: String,
        targetLangName: String,
        msg: String
    ) {
        val params = Bundle().apply {
            putString("source_language", srcLangName)
            putString("target_language", targetLangName)
            putString("document_type", docType)
            // The size goes in as text, so every parameter of this event is a string.
            putString("document_size", fileSize.toString())
            putString("message", msg)
        }

        logEvent(
            "document_translation_upload_failure",
            params
        )
    }
    fun logEvent(key: String, bundle: Bundle?) {
        reportEventWithBundle(AppContextHolder.context, key, bundle)
    }
}
