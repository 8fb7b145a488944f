/*
 * Dismisses the dialog first, then runs its confirm listener if one is set.
 */
package com.norvavel.translate

import android.view.View

class VipBuyClickListener(private val dialog: LifetimeVipBuySuccessDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
        dialog.confirmListener?.invoke()
    }
}
