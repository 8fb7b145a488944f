package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

/** Shows the subtitle screen's target language name, as SubtitleLanguageNameUpdater does the source. */
class TargetLanguageNameUpdater(@JvmField val activity: SubtitleTranslateActivity) :
    (Language) -> Unit {
    override fun invoke(language: Language) {
        activity.binding?.subtitleText?.text = language.name
    }
}
