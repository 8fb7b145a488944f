/*
 * Failure callback for full-screen translation that takes an error code and message. It logs the
 * failure to the tracker with "code-message" as the reason (500 and "timeout" give "500-timeout"),
 * sends an analytics event with both languages, cancels callbacks posted under the network token,
 * then lets VipHelper decide what to show.
 */
package com.norvavel.translate

import android.os.Bundle
import com.raltevo.simple.module.floatwindow.FloatFullTranslateLayout

class FullTranslateFailureHandler(
    val sourceLang: String,
    val targetLang: String,
    val floatLayout: FloatFullTranslateLayout,
    val retryAction: () -> Unit
) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        TranslationAnalytics.trackScreenTranslation(false, "$code-$message", sourceLang, targetLang, "", "")
        AnalyticsHelper.reportEventWithBundle(AppContextHolder3.context, "full_screen_translation_fail", Bundle().apply {
            putString("source_language", sourceLang)
            putString("target_language", targetLang)
            putString("message", message)
        })
        MainThreadPoster.removeCallbacks("NET_WORK_TOKEN")
        VipHelper.checkAndNavigate(floatLayout.getContext(), "full_screen_translate", code, FullTranslateCloseAction(retryAction, floatLayout))
    }
}
