/*
 * Click handler that ignores the clicked view and dismisses the language dialog.
 */
package com.norvavel.translate

class DismissLanguageDialogClick(
    private val dialog: LanguageSelectDialog
) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {

        dialog.dismiss()
    }
}
