/*
 * A click handler that sends an InitDataAction built from the LanguageSelector's current mode,
 * selected code, include-all flag and language lists. The view model then initialises its data
 * again from that state.
 */
package com.norvavel.translate

import android.view.View

class LanguageListReloadClick(private val parentHolder: LanguageSelector) : (View) -> Unit {

    override fun invoke(view: View) {
        val holder = parentHolder
        holder.viewModel?.handleViewAction(
            DictionaryAction.InitDataAction(
                mode = holder.requestCode,
                selectedLanguageCode = holder.selectedCode,
                isNeedCheckLanguage = holder.includeAll,
                list = holder.languages,
                filterList = holder.selectedCodes,
            )
        )
    }

}
