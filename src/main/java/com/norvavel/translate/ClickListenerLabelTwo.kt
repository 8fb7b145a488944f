package com.norvavel.translate

import android.view.View

/**
 * The home target-language label (the class was missing): asks the view model for the target
 * language dialog, as ViewClickListener does for the source label.
 */
class ClickListenerLabelTwo(private val fragment: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel?.handleAction(SearchEvents.TranslatorActionR)
    }
}
