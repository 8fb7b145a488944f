/*
 * On click, logs a tracking event, then emits an empty-text EnterInputtingUiEvent when a view
 * model exists.
 */
package com.norvavel.translate

import android.view.View

class TextTranslationClickListener(
    val fragment: HomeTextTranslationFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventTracker.reportEvent("text_translation_click", null)
        fragment.viewModel?.uiEvents?.tryEmit(UiEvent.EnterInputtingUiEvent(""))
    }
}
