/*
 * Handles the user info fetched after a payment completes. If the user is VIP, the payment counts
 * as a success; a null or non-VIP result is logged and reported as a failure.
 */
package com.norvavel.translate

import android.widget.Toast

import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.tools.pay.entity.Sku

class VipPayCallback(
    private val position: Int,
    private val entity: ProductEntity,
    private val pricePage: MembershipFragment,
    private val sku: Sku
) : (UserInfo?) -> Unit {
    override fun invoke(userInfo: UserInfo?) {
        if (userInfo?.isVip == true) {
            val dialog = pricePage.payDialog
            if (dialog != null) {
                val dlg = dialog
                // The pay dialog is dismissed only while it is still showing, and
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
                // host's state has been saved.
                if (dlg.dialog?.isShowing == true) {
                    pricePage.payDialog?.dismissAllowingStateLoss()
                }
            }
            Toast.makeText(pricePage.context, R.string.str_vip_pay_suc, Toast.LENGTH_SHORT).show()
            // The same position is used to report the success and, on failure, to build the real
            // pay product entity.
            ConditionUtil.reportPaySuccess(position)
            PaySdkManager.getShowPrice(sku, ShowPriceCallback.INSTANCE)
            MembershipFragment.notifyPaySuccess(pricePage, entity)
        } else {
            Logger3.log(
                "MultProductFragment",
                "pay() 支付成功，但是查询User信息却不是Vip"
            )
            // With no callback set, the failure is only logged; otherwise it is reported with
            // error code -1 and the same message.
            val callback = pricePage.callback
            if (callback != null) {
                callback.payFailed(
                    pricePage.pageType,
                    entity.createRealPayProductEntity(position),
                    -1,
                    "pay() 支付成功，但是查询User信息却不是Vip"
                )
            }
        }
    }
}
