/*
 * Receives a language picked in the choice dialog, stores it as the fragment's source language
 * when isPrimary is true and as its target language otherwise, then passes the same flag on to
 * setLanguage.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language

class LanguageSelectionCallback(
    private val owner: SimultaneousTranslationFragment,
    private val isPrimary: Boolean
) : SimLangChoiceDialog.LanguageSelectListener {
    override fun onLanguageSelected(bean: Language) {
        if (isPrimary) {
            owner.sourceLanguage = bean
        } else {
            owner.targetLanguage = bean
        }
        SimultaneousTranslationFragment.ZERO_CONSTANT
        owner.setLanguage(bean, isPrimary)
    }
}
