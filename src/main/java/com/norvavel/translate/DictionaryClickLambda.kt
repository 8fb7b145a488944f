/*
 * Opens the dictionary screen for an English word tapped in the camera translation fragment.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.DictionaryEnglishBean
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import com.raltevo.simple.module.dictionary.DictionaryActivity

class DictionaryClickLambda(
    private val thisRef: CameraTranslationFragment
) : Function1<DictionaryEnglishBean, Unit> {
    override fun invoke(englishBean: DictionaryEnglishBean) {
        val context = thisRef.context
        // Taps that arrive after the fragment has lost its context are dropped.
        if (null == context) return

        DictionaryActivity.start(context, englishBean,null)
    }
}
