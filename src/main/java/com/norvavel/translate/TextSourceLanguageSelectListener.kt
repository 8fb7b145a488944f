/*
 * Sends the chosen source language, the voice flag and the current search input text to the
 * fragment's view model as a SourceLanguageAfterSelectAction.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language

class TextSourceLanguageSelectListener(
    private val activity: HomeTextTranslationFragment
) : LanguageSelectDialog2.LanguageSelectListener {
    override fun onLanguageSelected(bean: Language, isVoice: Boolean) {
        // A null view model drops the action, and a null binding or input sends null as the text.
        activity.viewModel?.handleAction(
            SearchEvents.SourceLanguageAfterSelectAction(
                isVoice,
                bean, activity.binding?.searchInput?.text?.toString()
            )
        )
    }
}
