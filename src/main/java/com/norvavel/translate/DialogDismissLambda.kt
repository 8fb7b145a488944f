/*
 * Confirm click for SimpleDialog: runs its onConfirmCallback when one is set, then always
 * dismisses the dialog.
 */
package com.norvavel.translate

import android.view.View

class DialogDismissLambda(private val dialog: SimpleDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        val callback = dialog.onConfirmCallback
        callback?.invoke()
        dialog.dismiss()
    }
}
