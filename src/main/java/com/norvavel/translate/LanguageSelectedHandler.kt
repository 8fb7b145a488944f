/*
 * Stores the chosen language as the fragment's target language and shows its name in the
 * ivInputAudio view.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import java.util.Objects

class LanguageSelectedHandler(private val holder: SimultaneousTranslationFragment) :
    (Language) -> Unit {

    override fun invoke(next: Language) {
        Objects.toString(next)
        holder.targetLanguage = next
        holder.binding?.ivInputAudio?.text = next.name
    }
}
