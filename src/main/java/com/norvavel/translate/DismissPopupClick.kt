/*
 * Click handler that ignores the clicked view and dismisses the confirm dialog.
 */
package com.norvavel.translate

class DismissPopupClick(
    private val dialog: MultipleConfirmDialog
) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {

        dialog.dismiss()
    }
}
