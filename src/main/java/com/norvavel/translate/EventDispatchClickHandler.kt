/*
 * Forwards any click to the view model as a translator action; the clicked view is not used.
 */
package com.norvavel.translate

import android.view.View

internal class EventDispatchClickHandler(
    private val owner: HomeTextTranslationFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        owner.viewModel?.handleAction(SearchEvents.TranslatorActionT)
    }
}
