/*
 * Confirm click handler that runs the dialog's dismiss callback, if one is set, before dismissing
 * the dialog.
 */
package com.norvavel.translate

import android.view.View

class DialogConfirmClick(private val dialog: PrivacyPolicyDialog) : Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.onDismissCallback?.invoke()
        dialog.dismiss()
    }
}
