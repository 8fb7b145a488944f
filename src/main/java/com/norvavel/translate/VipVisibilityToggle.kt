/*
 * Shows the info row only when the user is VIP and the caller asks to show it; otherwise the row
 * is set to GONE.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.multiple.VipUserInfoActivity

class VipVisibilityToggle(private val activity: VipUserInfoActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        activity.binding?.apply {
            infoRow?.visibility = if(LoginHelper.instance.isVip() && show) View.VISIBLE else View.GONE
        }
    }
}
