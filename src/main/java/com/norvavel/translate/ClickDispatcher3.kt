package com.norvavel.translate

import android.view.View

class ClickDispatcher3(private val parentHolder: LanguageSelector) : (View) -> Unit {

    /**
     * Re-sends the selector's values as read at click time. Nothing happens while viewModel is
     * null.
     */
    override fun invoke(view: View) {
        val holder = parentHolder
        holder.viewModel?.handleViewAction(
            DictionaryAction.InitDataAction(
                requestCode = holder.requestCode,
                languageCode = holder.selectedCode,
                showAll = holder.includeAll,
                languages = holder.languages,
                languageCodes = holder.selectedCodes,
            )
        )
    }

}
