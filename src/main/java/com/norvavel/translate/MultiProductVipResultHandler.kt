/*
 * Callback run once user info has been refreshed after a purchase. If the user is now VIP, it
 * closes any product dialog still showing, shows a success toast, posts MsgEvent(1) and opens the
 * auto-renewal or lifetime success dialog, whose action finishes the activity. If the user is not
 * VIP, it does nothing.
 */
package com.norvavel.translate

import android.os.Bundle
import com.base.subscribe.bean.UserInfo
import com.raltevo.simple.event.MsgEvent
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class MultiProductVipResultHandler(
    val activity: NewMultipleProductActivity
) : (UserInfo?) -> Unit {

    override fun invoke(userInfo: UserInfo?) {
        if (LoginHelper.isVip()) {
            val dialog = ProductDialogHolder.dialogRef?.get()
            // The weak reference may be cleared, or the dialog may already be hidden; dismissing
            // is tried only while it shows. Allowing state loss avoids an exception if the
            // activity has already saved its state.
            val shouldDismiss = dialog != null && dialog.isShowing()
            if (shouldDismiss) {
                ProductDialogHolder.dialogRef?.get()?.dismissAllowingStateLoss()
            }

            MiscUtils.showToastResource(R.string.str_vip_pay_success_decs)
            EventBus2
                .getDefault()
                .post(MsgEvent(1))

            if (activity.isAutoRenewal) {
                VipBuySuccessDialog()
                    .apply {
                        arguments = Bundle()
                    }
                    .showDialog(
                        activity.supportFragmentManager,
                        FinishActivityAction(activity)
                    )
            } else {
                LifetimeVipBuySuccessDialog()
                    .apply {
                        arguments = Bundle()
                    }
                    .showDialog(
                        activity.supportFragmentManager,
                        FinishActivityAction2(activity)
                    )
            }
        }
    }
}
