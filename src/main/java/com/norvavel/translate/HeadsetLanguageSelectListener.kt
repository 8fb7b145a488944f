/*
 * When a language is picked, records it in the source or target history, stores it on the fragment
 * as sourceLanguage or englishLanguage depending on isSourceLanguage, and then applies it through
 * setLanguage.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class HeadsetLanguageSelectListener(
    private val fragment: HeadsetTranslateModeTouchFragment,
    private val isSourceLanguage: Boolean
) : SimLangChoiceDialog.LanguageSelectListener {

    override fun onLanguageSelected(bean: Language) {
        val currentList = if (isSourceLanguage) {
            fragment.sourceHistory
        } else {
            fragment.targetHistory
        }
        fragment.addToHistory(bean, currentList)
        if (isSourceLanguage) {
            fragment.sourceLanguage = bean
        } else {
            fragment.englishLanguage = bean
        }
        fragment.setLanguage(bean, isSourceLanguage)
    }
}
