package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class HeadsetLanguageSelectHandler(private val fragment: HeadsetTranslateModeFreeFragment) : (Language) -> Unit {
    override fun invoke(language: Language) {
                fragment.selectedLanguage = language
                fragment.binding?.subtitleText?.text = language.name
                // An unmapped language still updates the selection and subtitle, but the speech
                // source language is left unchanged.
                val locale = LanguageCodeMap.langCodeToLocale[language.language] ?: return
                fragment.speechController.setSourceLang(locale)
            }
}
