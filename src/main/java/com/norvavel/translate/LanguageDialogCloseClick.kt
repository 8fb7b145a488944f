package com.norvavel.translate

import android.view.View

/** The language dialog's close button: dismisses it. */
class LanguageDialogCloseClick(private val dialog: LanguageSelectDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
