package com.norvavel.translate

import android.os.Bundle
import com.raltevo.simple.module.vip.VipSingleItemActivity
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

/**
 * A paid order on VipSingleItemActivity: the pay success is reported (the counterpart of
 * PayFailLogger), then the user is loaded again and VipPurchaseDialogAction shows the success
 * dialog if the user is now VIP.
 */
class PaySuccessListener(
    private val activity: VipSingleItemActivity,
    private val sku: Sku,
    private val pageType: String,
    private val source: String,
    private val productId: String,
    private val priceRef: Ref.ObjectRef<String>
) : (Sku) -> Unit {
    override fun invoke(paid: Sku) {
        AppUtils.reportPaySuccess(sku.payChannel)
        val bundle = Bundle().apply {
            putString("page", pageType)
            putString("source", source)
            putString("product_id", productId)
            putString("price", priceRef.element)
        }
        AnalyticsHelper.reportEventWithBundle(AppContextHolder3.context, "pay_success", bundle)
        if (activity.isFinishing || activity.isDestroyed) return
        UserManager2.fetchUserInfo { userInfo -> if (userInfo != null) VipPurchaseDialogAction(activity).invoke(userInfo) }
    }
}
