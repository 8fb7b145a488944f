/*
 * Serves two roles for the free headset mode fragment: a plain (Language) callback and a picker
 * listener.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment.Helpers.updateLanguage

class HeadsetLanguageSelectHandler(
    private val fragment: HeadsetTranslateModeFreeFragment,
    private val isSource: Boolean = true
) : (Language) -> Unit, SimLangChoiceDialog.LanguageSelectListener {
    /** The language picker's choice: the side it was opened for takes the language. */
    override fun onLanguageSelected(language: Language) {
        // isSource defaults to true, so a handler built without it sets the source side.
        if (isSource) fragment.currentSourceLanguage = language else fragment.targetLanguage = language
        fragment.updateLanguage(isSource, language)
    }

    override fun invoke(language: Language) {
                // Unlike the picker path, invoke sets the source language whatever isSource holds.
                fragment.currentSourceLanguage = language
                fragment.binding?.subtitleText?.text = language.name
                // An unmapped language code returns here. The subtitle already shows the new name,
                // but the speech controller keeps its previous locale.
                val locale = LanguageCodeMap.langCodeToLocale[language.language] ?: return
                fragment.speechController.setSourceLang(locale)
            }
}
