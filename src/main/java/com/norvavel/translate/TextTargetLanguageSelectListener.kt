package com.norvavel.translate

import com.raltevo.simple.bean.Language

class TextTargetLanguageSelectListener(private val owner: HomeTextTranslationFragment) : LanguageSelectDialog2.LanguageSelectListener {
    override fun onLanguageSelected(
        bean: Language, isRecentList: Boolean
    ) {
        // Forwards the pick as a TargetLanguageAfterSelectAction. If viewModel is null, the selection is
        // dropped.
        owner.viewModel?.handleAction(
            SearchEvents.TargetLanguageAfterSelectAction(
                isRecentList,
                bean
            )
        )
    }
}
