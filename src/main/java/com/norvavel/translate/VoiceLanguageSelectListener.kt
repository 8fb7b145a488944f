/*
 * Keeps a most-recent-first language history for the side chosen by isSource. It then stores the
 * pick as the left or right language and calls setLanguage.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language

class VoiceLanguageSelectListener(
    private val presenter: VoiceTranslationFragment,
    private val isSource: Boolean
) : SimLangChoiceDialog.LanguageSelectListener {

    override fun onLanguageSelected(bean: Language) {
        val history = if (isSource) presenter.sourceLanguageHistory else presenter.targetLanguageHistory

        // A language already in the list moves to the front with no size change, e.g. [A,B,C]
        // picking C gives [C,A,B].
        if (history.contains(bean)) {
            if (history.remove(bean)) {
                history.add(0, bean)
            }
        } else {
            history.add(0, bean)
            // A new language drops one entry from the end once the list exceeds maxHistorySize;
            // e.g. with a max of 3, [A,B,C] plus D gives [D,A,B].
            if (history.size > presenter.maxHistorySize) {
                history.removeLast()
            }
        }

        if (isSource) {
            presenter.leftLanguage = bean
        } else {
            presenter.rightLanguage = bean
        }
        presenter.setLanguage(bean, isSource)
    }
}
