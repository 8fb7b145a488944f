/*
 * On click, puts the fragment's pendingText back into the search input, hides the clicked view,
 * and sends a translate action with the same text to the view model.
 */
package com.norvavel.translate

import android.view.View

class HideViewClickHandler(
    val viewModel: HomeTextTranslationFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val screen = viewModel
        viewModel.searchBar?.searchInput?.let { input ->
            input.setText(screen.pendingText)
        }
        view.visibility = View.GONE
        // If viewModel is null, no action is sent, but the view stays hidden.
        screen.viewModel?.handleAction(
            SearchEvents.ButtonTranslatorClickAction(screen.pendingText)
        )
    }
}
