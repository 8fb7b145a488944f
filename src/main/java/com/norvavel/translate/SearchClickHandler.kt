/*
 * Sends TranslatorActionO to the fragment's view model; a null view model makes the click do
 * nothing.
 */
package com.norvavel.translate

import android.view.View

class SearchClickHandler (private val fragment: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel?.handleAction(SearchEvents.TranslatorActionO)
    }
}
