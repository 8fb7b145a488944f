/*
 * Click handler that asks the dialog's view model, if present, to load dictionary data from the
 * dialog's current selection.
 */
package com.norvavel.translate

import android.view.View

class ForwardClick(private val host: LanguageSelectDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        host.viewModel?.handleAction(
            DictionaryAction.InitDataAction(
                host.sourceType,
                host.selectedCode,
                host.supportSearch,
                host.selectedLanguages
            )
        )
    }
}
