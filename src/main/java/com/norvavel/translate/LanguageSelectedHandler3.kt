package com.norvavel.translate

import com.raltevo.simple.bean.Language

class LanguageSelectedHandler3(private val owner: SearchScreen) : LanguageSelector.LanguageCallback {
    override fun onLanguageSelected(
        bean: Language, isRecentList: Boolean
    ) {
        // Forwards the pick as a LanguageChangedEvent. If viewModel is null, the selection is
        // dropped.
        owner.viewModel?.handleAction(
            SearchEvents.LanguageChangedEvent(
                bean,
                isRecentList
            )
        )
    }
}
