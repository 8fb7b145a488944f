/*
 * Applies a chosen source language in touch mode: it stores the language, then shows its name in
 * the title and bottom page.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class HeadsetTouchLanguageHandler(private val fragment: HeadsetTranslateModeTouchFragment) :
    (Language) -> Unit {
    override fun invoke(language: Language) {
                fragment.sourceLanguage = language
                fragment.binding?.titleText?.text = language.name
                fragment.setBottomPageText(language.name, true)

                // Codes missing from the map stop here, so the speech handler keeps its prior
                // locale.
                val locale = LanguageCodeMap.langCodeToLocale[language.language] ?: return
                fragment.speechHandler.setSourceLang(locale)
            }
}
