/*
 * A click handler for a dictionary row that ignores the clicked view and passes the row's
 * speechTts animation view, the fragment and the entry's usSpeechUrl to
 * DictionaryFragment.translatePhoto.
 */
package com.norvavel.translate

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.simple.bean.DictionaryEnglishBean
import com.raltevo.simple.module.dictionary.DictionaryFragment

class DictionarySpeechClickListener(
    private val fragment: DictionaryFragment,
    private val bean: DictionaryEnglishBean,
    private val holder: DictionaryViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        val speechTts: LottieAnimationView = holder.speechTts
        DictionaryFragment.translatePhoto(
            speechTts,
            fragment,
            bean.usSpeechUrl
        )
    }
}
