/*
 * Click handler that runs the dialog's onConfirm callback, if one is set, and then dismisses the
 * dialog.
 */
package com.norvavel.translate

import android.view.View

class DismissClickAction2(
    private val dialog: MultipleConfirmDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.onConfirm?.invoke()
        dialog.dismiss()
    }
}
