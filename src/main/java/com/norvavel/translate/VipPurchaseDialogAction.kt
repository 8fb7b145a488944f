package com.norvavel.translate

import android.os.Bundle
import com.base.subscribe.bean.UserInfo
import com.raltevo.simple.module.vip.VipSingleItemActivity

/** Receives the refreshed user info. If the user is now VIP, it shows a success toast,
 * dismisses the product dialog if it is showing, and shows the matching success dialog. */
internal class VipPurchaseDialogAction(
    private val activity: VipSingleItemActivity,
) : (UserInfo) -> Unit {
    override fun invoke(userInfo: UserInfo) {
        // VIP status is read from UserManager2, not from userInfo; a non-VIP result shows nothing
        // and dismisses nothing.
        if (UserManager2.instance.isVip()) {
            ToastUtil.showToastResource(R.string.vip_buy_success)
            // Dismiss the product dialog if it is showing
            if (ProductDialogHolder.dialogRef?.get()?.isShowing() == true) {
                // The weak reference is read again here and may be cleared by then, which the safe
                // calls absorb.
                ProductDialogHolder.dialogRef?.get()?.dismissAllowingStateLoss()
            }
            // isPaySucceeded decides both the dialog shown and the close action it receives.
            if (activity.isPaySucceeded) {
                val bundle = Bundle()
                val dialog = VipBuySuccessDialog()
                dialog.arguments = bundle
                dialog.showDialog(activity.supportFragmentManager, ActivityFinisher(activity))
            } else {
                val bundle = Bundle()
                val dialog = LifetimeVipBuySuccessDialog()
                dialog.arguments = bundle
                dialog.showDialog(activity.supportFragmentManager, VipActivityCloseAction(activity))
            }
        }
    }
}
