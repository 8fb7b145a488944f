/*
 * When invoked, speaks a text in its origin language through TtsUploadManager and reports the
 * outcome to a ResultCallbackHandler bound to the result activity.
 */
package com.norvavel.translate

import android.text.TextUtils
import com.raltevo.simple.module.result.CollectAndHistoryResultActivity

class CollectHistoryAction constructor(
    private val repeat: CollectAndHistoryResultActivity,
    private val text: String?,
    private val origin: String?
) : () -> Unit {

    override fun invoke() {
        if (text != null && origin != null) {
            // If either string is empty, the call returns without speaking anything.
            if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(text)) {
                return
            }
            TtsUploadManager.speak(
                context = repeat,
                languageCode = origin,
                text = text,
                callback = ResultCallbackHandler(repeat)
            )
        }
    }

}
