/*
 * On any failure, emits a toast event that carries the language check error string to the view
 * model's UI events.
 */
package com.norvavel.translate

class ErrorHandler(private val viewModel: TextTranslationViewModel) : OnFailureListener {
    override fun onFailure(e: Exception) {
        viewModel.uiEvents.tryEmit(
            UiEvent.ShowToastEvent(AppContextHolder.getString(R.string.ts_language_check_error))
        )
    }
}
