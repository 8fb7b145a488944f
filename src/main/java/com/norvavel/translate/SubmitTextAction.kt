package com.norvavel.translate

import androidx.appcompat.widget.AppCompatEditText

class SubmitTextAction(
    val editText: AppCompatEditText,
    val owner: HomeTextTranslationFragment
) : () -> Unit {
    override fun invoke() {
        val text = editText.text
        // Null text is sent as null, not an empty string; nothing is sent without a view model.
        owner.viewModel?.handleAction(SearchEvents.InputAreaTtsPlayAction(text?.toString()))
    }
}
