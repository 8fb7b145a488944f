/*
 * Applies a language picked in touch mode: stores it as englishLanguage, shows its name in the
 * subtitle and bottom page, and sets the speech target only when its code maps to a locale.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class TouchModeLanguageSelectAction(private val fragment: HeadsetTranslateModeTouchFragment) : (Language) -> Unit {
    override fun invoke(language: Language) {
        fragment.englishLanguage = language

        fragment.binding?.subtitleText?.text = language.name
        fragment.setBottomPageText(fragment.englishLanguage.name, false)

        SpeechLanguageTable.langCodeToLocale[fragment.englishLanguage.language]?.let {
            fragment.speechHandler.setTargetLang(it)
        }
    }
}
