/*
 * Forwards the word result's English dictionary entry to the card's onEnglishDictionaryClick
 * handler, and does nothing when either one is null.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.word.model.WordTranslationResult
import com.raltevo.simple.module.camera.word.ui.WordTranslationResultCardView

class WordResultClickListener(
    val result: WordTranslationResult,
    val cardView: WordTranslationResultCardView,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val cb = result.englishDictionaryResult
        if (cb != null) {
            cardView.onEnglishDictionaryClick?.invoke(cb)
        }
    }
}
