/*
 * Handles a successful text translation for the floating dialog. It tracks the screen translation,
 * reports usage and sends a drag_translation_suc event carrying both language names. It then
 * cancels callbacks pending under the network token, shows the free-count toast, and switches the
 * dialog to show the translated text.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.raltevo.simple.bean.TextTranslatorBean
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

/**
 * 处理翻译成功后的逻辑
 */
class TranslateResultCallback(
    sourceName: String,
    targetName: String,
    dialog: GlobalFloatTranslateDialog
) : Function1<TextTranslatorBean, Unit> {
    private val srcLangName = sourceName
    private val targetLangName = targetName
    private val floatDialog = dialog

    override fun invoke(bean: TextTranslatorBean) {
        TranslationAnalytics.trackScreenTranslation(
            true,
            "",
            srcLangName,
            targetLangName,
            bean.sourceContent,
            bean.targetContent
        )
        // Usage is billed per character, counted from the source text through safeLength.
        TranslationAnalytics.reportApiUsage(
            function = EventTracker.UsageEvent.SCREEN,
            api = EventTracker.TranslateApi.YOUDAO_TEXT,
            billingType = EventTracker.BillingType.CHAR,
            charCount = TranslationAnalytics.safeLength(bean.sourceContent)
        )

        val params = Bundle().apply {
            putString("source_language", srcLangName)
            putString("target_language", targetLangName)
        }
        AnalyticsHelper.reportEventWithBundle(
            AppContextHolder.instance,
            "drag_translation_suc",
            params
        )

        val token = "NET_WORK_TOKEN"
        // Removes any callbacks still queued under NET_WORK_TOKEN, so they do not run after the
        // result has arrived.
        MainThreadPoster.removeCallbacks(token)
        VipHelper.showFreeCountToast()
        floatDialog.isTranslating = true
        floatDialog.setPanelVisible(false)
        floatDialog.setSpeakButtonVisible(false)
        floatDialog.sourceScroll?.visibility = View.VISIBLE
        floatDialog.resultText?.text = bean.targetContent
    }
}
