/*
 * Stores a picked language as the free-mode fragment's target, shows its name in the hint, and
 * sets the speech target only when its code maps to a locale.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class FreeModeLanguageSelectAction(private val fragment: HeadsetTranslateModeFreeFragment) : (Language) -> Unit {
    override fun invoke(language: Language) {
        fragment.targetLanguage = language
        fragment.binding?.hintText?.text = language.name
        SpeechLanguageTable.langCodeToLocale[fragment.targetLanguage.language]?.let {
            fragment.speechController.targetLang = it
        }
    }
}
