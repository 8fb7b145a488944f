/*
 * Applies a picked language to the voice screen's left side, its status text and the bottom
 * language bar.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language

class LanguageSelectHandler(private val host: VoiceTranslationFragment) : (Language) -> Unit {
    override fun invoke(language: Language) {
        host.leftLanguage = language
        host.binding?.tvStatus?.text = language.name
        // A language code missing from voiceLangeMap passes null here.
        host.updateBottomLanguage(SpeechLanguageTable.voiceLangeMap[language.language], true)
    }
}
