/*
 * Handles a language pick for subtitle translation. Languages flagged by LanguageChecks get a
 * confirm dialog with skip and advanced-purchase options. Any other language is set directly as
 * the view model's source language.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleVipCallback(val activity: SubtitleTranslateActivity) : LanguageSelectDialog2.LanguageSelectListener {

    override fun onLanguageSelected(bean: Language, isSource: Boolean) {
        val tag = SubtitleTranslateActivity.DEFAULT_VALUE
        activity.viewModel

        // For flagged languages nothing is set here; what happens next is left to
        // SubtitleLanguageAction and NoOpUnitCallback, handed to the dialog.
        if (LanguageChecks.shouldUseTranslation(bean)) {
            activity.showConfirmDialog(
                R.string.hitranslator_high_precision,
                R.string.hitranslator_high_precision_desc,
                R.string.skip,
                R.string.hitranslator_purchase_advanced,
                SubtitleLanguageAction(activity, bean),
                NoOpUnitCallback
            )
        } else {
            activity.viewModel.setSourceLanguage(bean)
        }
    }
}
