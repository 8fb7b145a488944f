package com.raltevo.simple.module.camera.word.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.norvavel.translate.WordResultClickListener
import com.raltevo.simple.bean.DictionaryEnglishBean
import com.raltevo.simple.module.camera.word.model.WordTranslationResult

/**
 * The card over the camera preview that shows the looked-up word and its translation; a tap on it
 * goes to onEnglishDictionaryClick with the word's English entry.
 */
class WordTranslationResultCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs) {
    var onEnglishDictionaryClick: ((DictionaryEnglishBean) -> Unit)? = null
    private var onRequestLogin: (() -> Unit)? = null

    private val textView = TextView(context).also { addView(it) }

    fun setOnNavigateToDictionary(listener: (DictionaryEnglishBean) -> Unit) {
        onEnglishDictionaryClick = listener
    }

    fun setOnRequestLogin(listener: () -> Unit) {
        onRequestLogin = listener
    }

    fun bind(result: WordTranslationResult) {
        textView.text = result.text + "\n" + result.translation
        setOnClickListener(WordResultClickListener(result, this))
    }
}
