package com.norvavel.translate

/**
 * Back pressed on a loading dialog (the class was missing). On the home text screen it cancels the
 * running translation; elsewhere the dialog's own handling is all there is.
 */
class LoadingBackListener(private val fragment: HomeTextTranslationFragment? = null) :
    LoadingDialogFragment.BackListener {
    override fun onBack() {
        fragment?.viewModel?.handleAction(SearchEvents.TranslatorActionB)
    }
}
