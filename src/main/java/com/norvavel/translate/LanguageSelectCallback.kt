/*
 * Handles a chosen target language: when LanguageChecks.shouldUseTranslation accepts it, the
 * activity shows a confirmation dialog whose actions are SubtitleLanguageSelectAction for that
 * language and EmptyAction. Otherwise the view model's target language is set at once.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

/**
 * 目标语言选中回调：满足条件的目标语言先弹确认弹窗；否则直接切换目标语言。
 */
class LanguageSelectCallback(val activity: SubtitleTranslateActivity) : LanguageSelectDialog2.LanguageSelectListener {

    override fun onLanguageSelected(lang: Language, isText: Boolean) {
        if (LanguageChecks.shouldUseTranslation(lang)) {
            activity.showConfirmDialog(
                R.string.ic_tail_quick_sub_260117016,
                R.string.ic_tail_quick_sub_260117015,
                R.string.t_dl_2021150034,
                R.string.t_lan_lgtb_2107070002,
                SubtitleLanguageSelectAction(activity, lang),
                EmptyAction
            )
        } else {
            activity.viewModel.setTargetLanguage(lang)
        }
    }
}
