/*
 * On a click, reports the input, hides the soft keyboard and sends the search bar's current text
 * to the view model as a translator button action.
 */
package com.norvavel.translate

class SearchInputClickHandler(private val fragment: HomeTextTranslationFragment) : (android.view.View) -> Unit {

    override fun invoke(v: android.view.View) {
        val searchBar = fragment.searchBar
        val text = searchBar?.searchInput?.text

        fragment.reportInputEntered()

        KeyboardUtils.hideSoftInput(fragment.view)

        fragment.viewModel?.handleAction(
            SearchEvents.ButtonTranslatorClickAction(text.toString())
        )
    }
}
