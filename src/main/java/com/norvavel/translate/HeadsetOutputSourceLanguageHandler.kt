/*
 * Applies a chosen source language to the headset output fragment: stores it, shows its name, and
 * passes a mapped speech locale to the speech handler.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class HeadsetOutputSourceLanguageHandler(private val fragment: HeadsetTranslateModeOutputFragment) :
    Function1<Language, Unit> {
    override fun invoke(language: Language) {
        language.toString()
        fragment.sourceLanguage = language
        fragment.binding?.sourceLanguageText?.text = language.name
        // A language code with no entry in the table leaves the speech handler's locale unchanged,
        // while the label and stored language still update.
        val locale = SpeechLanguageTable.langCodeToLocale[language.language]
        locale?.let {
            fragment.speechHandler.setSourceLang(it)
        }
    }
}
