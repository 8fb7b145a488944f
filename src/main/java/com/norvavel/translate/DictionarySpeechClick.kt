/*
 * Click handler that passes a dictionary entry's ukSpeechUrl, together with the view holder's
 * speechTts and the fragment, to DictionaryFragment.translatePhoto.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.DictionaryEnglishBean
import com.raltevo.simple.module.dictionary.DictionaryFragment

class DictionarySpeechClick(
    private val fragment: DictionaryFragment,
    private val bean: DictionaryEnglishBean,
    private val holder: DictionaryViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        val ukSpeechUrl = bean.ukSpeechUrl
        DictionaryFragment.translatePhoto(holder.speechTts, fragment, ukSpeechUrl)
    }
}
