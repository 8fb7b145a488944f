/*
 * Handles the user info returned after a purchase. It hides the loading state and logs the VIP
 * flag. Only when the user is VIP does it show a success toast and then one of two success
 * dialogs, chosen by whether the purchased sku is a forever-VIP sku.
 */
package com.norvavel.translate

import android.widget.Toast
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.tools.pay.entity.Sku

class PurchaseSuccessHandler(
    private val fragment: SplashPresenter,
    private val sku: Sku
) : (UserInfo?) -> Unit {
    override fun invoke(userInfo: UserInfo?) {
        fragment.dismissLoading()
        Logger3.log("SingleProductFragment", "vip\u72b6\u6001:${userInfo?.isVip}")
        // A null userInfo or a null isVip counts as not VIP and stops here.
        if (userInfo?.isVip != true) return

        Toast.makeText(
            fragment.activity,
            R.string.str_vip_pay_suc,
            Toast.LENGTH_SHORT
        ).show()

        if (PaySdkManager.isForeverVipSku(sku)) {
            ForeverVipBuySuccessDialog.newInstance().showDialog(
                fragment.parentFragmentManager,
                VipDialogCallback(fragment, 0)
            )
        } else {
            AutoRenewalVipBuySuccessDialog.newInstance().showDialog(
                fragment.parentFragmentManager,
                IndicatorOrFinishAction(fragment, 1)
            )
        }
    }
}
