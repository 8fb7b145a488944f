package com.norvavel.translate

import com.google.android.gms.tasks.OnFailureListener

/**
 * Identification of the typed text failed after a source language was picked (the class was
 * missing): the user is told the language could not be checked; the pick itself stays.
 */
class HomeLanguageCheckCallback(private val viewModel: TextTranslationViewModel) : OnFailureListener {
    override fun onFailure(e: Exception) {
        viewModel.uiEvents.tryEmit(UiEvent.ShowToastEvent(viewModel.app.getString(R.string.ts_language_check_error)))
    }
}
