/*
 * Acts as a click handler that notifies the VipAgreementDialog's listener, if one is set, and then
 * dismisses the given dialog.
 */
package com.norvavel.translate

import android.app.Dialog
import android.view.View

class DismissDialogAction(
    private val owner: VipAgreementDialog,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        owner.listener?.onAction()
        dialog.dismiss()
    }
}
