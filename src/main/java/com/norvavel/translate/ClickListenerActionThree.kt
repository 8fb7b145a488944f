package com.norvavel.translate

import android.view.View

/**
 * The home input's close icon (the class was missing): hands the current input to the view model,
 * which restores the last result for unchanged text or closes the input.
 */
class ClickListenerActionThree(private val fragment: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        KeyboardUtils.hideSoftInput(fragment.view)
        fragment.viewModel?.handleAction(
            SearchEvents.InputCloseClickAction(fragment.binding?.searchInput?.text?.toString().orEmpty())
        )
    }
}
