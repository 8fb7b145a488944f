/*
 * Close-button handler that dismisses the exit dialog first, then tells its callback, if one is
 * set, that close was clicked.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class VipExitCloseListener(val dialog: VipExitDetainmentDialog) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.dismiss()
        dialog.callback?.clickClose()
    }
}
