package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

/**
 * 目标语言选中回调：满足条件的目标语言先弹确认弹窗；否则直接切换目标语言。
 */
class LanguageSelectCallback(val activity: SubtitleTranslateActivity) : LanguageSelectDialog2.LanguageSelectListener {

    override fun onLanguageSelected(lang: Language, isText: Boolean) {
        // When this check passes, the switch needs confirmation. SubtitleLanguageSelectAction
        // applies it on the positive button, and the negative button leaves the target unchanged.
        if (activity.viewModel.isTranslationAvailable(lang)) {
            activity.showConfirmDialog(
                titleRes = R.string.ic_tail_quick_sub_260117016,
                contentRes = R.string.ic_tail_quick_sub_260117015,
                positiveRes = R.string.t_dl_2021150034,
                negativeRes = R.string.t_lan_lgtb_2107070002,
                onPositive = SubtitleLanguageSelectAction(activity, lang),
                onNegative = EmptyAction
            )
        } else {
            // Otherwise the target language changes at once, with no prompt.
            activity.viewModel.setTargetLanguage(lang)
        }
    }
}
