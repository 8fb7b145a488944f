package com.raltevo.simple.module.camera.word.ui

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.raltevo.simple.bean.DictionaryEnglishBean

/**
 * The card over the camera preview that shows the looked-up word; a tap on its English entry goes
 * to onEnglishDictionaryClick.
 */
class WordTranslationResultCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs) {
    var onEnglishDictionaryClick: ((DictionaryEnglishBean) -> Unit)? = null
}
