/*
 * Runs after a successful payment. If the activity is still alive it refreshes the user info, then
 * it sends the general and channel-specific success reports and an analytics event with page,
 * source, product id and price.
 */
package com.norvavel.translate

import android.os.Bundle
import com.tools.pay.entity.Sku
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

/**
 * 支付成功处理
 * 1.上报支付事件
 */
internal class MultiProductPaySuccessHandler(private val activity: NewMultipleProductActivity, private val sku: Sku) :
    (Sku) -> Unit {
    override fun invoke(it: Sku) {
        // The user info refresh only starts when the activity is neither finishing nor destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            LoginHelper.fetchUserInfo(MultiProductVipResultHandler(activity))
        }

        PaySuccessReporter.reportPaySuccess()
        // The channel comes from the constructor's sku, not the invoked argument; 0 sends the W
        // report and any other value sends the A report.
        if (sku.payChannel == 0) {
            PaySuccessReporter.reportPaySuccessW()
        } else {
            PaySuccessReporter.reportPaySuccessA()
        }

        val pageType = activity.pageType
        val source = activity.source
        val productId = activity.productId
        val priceText = activity.priceText
        val bundle = Bundle().apply {
            putString("page", pageType)
            putString("source", source)
            putString("product_id", productId)
            putString("price", priceText)
        }
        AnalyticsHelper.reportEventWithBundle(
            AppContextHolder3.getAppContext(),
            "pay_success_umeng",
            bundle
        )
    }

}
