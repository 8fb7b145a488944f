/*
 * Shows the chosen language's name as the subtitle screen's title, and does nothing when the
 * activity's binding or title view is null.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleLanguageNameUpdater(@JvmField val activity: SubtitleTranslateActivity) :
    (Language) -> Unit {
    override fun invoke(language: Language) {
        activity.binding?.titleText?.text = language.name
    }
}
