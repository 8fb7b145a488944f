package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleVipCallback(val activity: SubtitleTranslateActivity) : LanguageCallback {

    override fun onLanguageSelected(bean: Language, isSource: Boolean) {
        val tag = SubtitleTranslateActivity.DEFAULT_VALUE
        activity.getViewModel()

        // When isTranslationAvailable is true, the source language is not set here; the dialog and
        // SubtitleLanguageAction handle it.
        if (LanguageChecks.isTranslationAvailable(bean)) {
            SubtitleTranslateActivity.showConfirmDialog(
                activity,
                R.string.hitranslator_high_precision,
                R.string.hitranslator_high_precision_desc,
                R.string.skip,
                R.string.hitranslator_purchase_advanced,
                SubtitleLanguageAction(activity, bean),
                NoOpUnitCallback.instance
            )
        } else {
            // Otherwise the chosen language becomes the source language immediately.
            activity.getViewModel().setSourceLanguage(bean)
        }
    }
}
