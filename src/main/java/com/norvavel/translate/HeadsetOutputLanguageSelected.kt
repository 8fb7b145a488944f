package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class HeadsetOutputLanguageSelected(
    private val fragment: HeadsetTranslateModeOutputFragment,
) : (Language) -> Unit {

    override fun invoke(item: Language) {
        item.toString()
        fragment.englishLanguage = item
        fragment.binding?.targetLanguageText?.text = item.name
        // The speech handler changes only when SpeechLanguageTable has a locale for this code.
        // Otherwise the name updates but speech keeps its previous language.
        SpeechLanguageTable.langCodeToLocale[item.language]?.let {
            fragment.speechHandler.setTargetLang(it)
        }
    }
}
