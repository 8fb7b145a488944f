/*
 * Clears hasUserInput on every focus change and hides the card when focus is gained. It then
 * reports focus, whether trimmed text exists, and that text to the view model.
 */
package com.norvavel.translate

import android.view.View

class FocusChangeListener(private val owner: HomeTextTranslationFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
                owner.hasUserInput = false

                // On focus loss hasText is false whatever the input holds, yet the trimmed text
                // below is still sent.
                val hasText = if (hasFocus) {
                    val q = owner.searchBar?.searchInput?.text?.toString()?.trim()
                    !q.isNullOrEmpty()
                } else false

                // hide card when gaining focus
                if (hasFocus) {
                    owner.searchBar?.cardContainer?.visibility = View.GONE
                }

                owner.viewModel?.handleAction(
                    SearchEvents.EdInputFocusChangeAction(
                        hasFocus,
                        hasText,
                        owner.searchBar?.searchInput?.text?.toString()?.trim().orEmpty()
                    )
                )
            }
}
