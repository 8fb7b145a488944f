package com.norvavel.translate

import android.view.View

class TextTranslationClickListener(
    val fragment: SearchScreen,
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventTracker.reportEvent("text_translation_click", null)
        // Sends nothing if viewModel or uiEvents is null; input starts with empty text.
        fragment.viewModel?.uiEvents?.send(UiEvent.EnterInputtingUiEvent(""))
    }
}
