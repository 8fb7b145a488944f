/*
 * Sends the text view's current text to the view model as a result-area text-to-speech play
 * action; nothing happens without a view model.
 */
package com.norvavel.translate

import androidx.appcompat.widget.AppCompatTextView

internal class CopyTextAction(
    private val owner: HomeTextTranslationFragment,
    private val textView: AppCompatTextView
) : () -> Unit {
    override fun invoke() {
        owner.viewModel?.handleAction(
            SearchEvents.ResultAreaTtsPlayAction(textView.text?.toString())
        )
    }
}
