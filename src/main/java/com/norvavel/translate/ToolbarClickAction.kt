/*
 * Sends the translator action event to the host's view model, if one exists.
 */
package com.norvavel.translate

import android.view.View

class ToolbarClickAction(private val host: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        host.viewModel?.handleAction(SearchEvents.TranslatorActionL)
    }

}
