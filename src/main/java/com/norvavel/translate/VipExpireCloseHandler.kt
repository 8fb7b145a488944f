/*
 * Close-button click: dismisses the expiry dialog first, then notifies callback if one is set.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.module.product.dialog.VipExpireDialog

class VipExpireCloseHandler(
    val dialog: VipExpireDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
        dialog.callback?.clickClose()
    }
}
