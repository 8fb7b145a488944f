/*
 * Exit-dialog callbacks for the multiple-product screen: choosing pay passes the activity's
 * selected detail and the button value to handlePayClick, tagged vip_exit_dialog, and dismissing
 * finishes the activity.
 */
package com.norvavel.translate

import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class VipExitDialogListener(
    val activity: NewMultipleProductActivity
) : VipExitDialogFragment.DialogCallback {

    override fun onPaySelected(
        dialog: VipExitDialogFragment,
        strikeButton: Int
    ) {
        val detail = activity.selectedDetail
        NewMultipleProductActivity.handlePayClick(activity, detail, strikeButton, "vip_exit_dialog", true
        )
    }

    override fun onDismiss() {
        activity.finish()
    }
}
