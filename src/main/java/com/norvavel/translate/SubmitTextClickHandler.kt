/*
 * Sends the search input's text to the view model as an OriginalTvContentClickAction. A null
 * binding or input gives "", and nothing is sent while the view model is null.
 */
package com.norvavel.translate

import android.view.View

class SubmitTextClickHandler(
    private val fragment: HomeTextTranslationFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        val text = fragment.binding?.searchInput?.text?.toString() ?: ""
        fragment.viewModel?.handleAction(
            SearchEvents.OriginalTvContentClickAction(text)
        )
    }
}
