/*
 * Handles a failed drag translation in the floating dialog, given an error index and a message. It
 * reports the failure to two trackers and removes callbacks posted under the NET_WORK_TOKEN tag.
 * It then marks the dialog as no longer translating and passes the index to VipHelper with a
 * callback bound to the same dialog.
 */
package com.norvavel.translate

import android.os.Bundle
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

class TranslateFailureHandler(
    sourceName: String,
    targetName: String,
    private val dialog: GlobalFloatTranslateDialog
) : Function2<Int, String, Unit> {
    private val srcLangName = sourceName
    private val targetLangName = targetName

    override fun invoke(
        index: Int,
        content: String
    ) {
        // The error goes out as index-message, so index 3 with the message timeout is tracked as
        // 3-timeout.
        EventTracker.trackScreenTranslation(false, "$index-$content", srcLangName, targetLangName, "", "")

        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        bundle.putString("message", content)
        AnalyticsTracker2.reportEventWithBundle(AppContextHolder.context,
            "drag_translation_fail", bundle)

        MainThreadPoster.removeCallbacks("NET_WORK_TOKEN")
        dialog.isTranslating = false
        VipHelper.checkAndNavigate(dialog.context, "drag_translate", index,
            DragTranslateCallback(
                dialog
            )
        )
    }
}
