/*
 * Handles a failed purchase on the single-item VIP page. Unless the activity is finishing or
 * destroyed, it shows a failure toast and reports a pay_fail event with the page type, source,
 * product id, error code and price.
 */
package com.norvavel.translate

import android.os.Bundle
import com.tools.pay.entity.Sku
import com.raltevo.simple.module.vip.VipSingleItemActivity
import kotlin.jvm.internal.Ref

class PayFailLogger(
    private val activity: VipSingleItemActivity,
    private val pageType: String,
    private val source: String,
    private val productId: String,
    private val priceRef: Ref.ObjectRef<String>
) : (Sku, Int, String) -> Unit {
    override fun invoke(sku: Sku, errCode: Int, msg: String) {
        // Returning here skips both the toast and the event for a closing screen.
        if (activity.isFinishing || activity.isDestroyed) return

        // 显示吐司提示用户支付失败
        ToastUtils.show(R.string.pay_failed_toast)

        val page = pageType
        val skuId = productId
        // The price is read from the shared reference when the failure happens, so whatever was
        // stored there last is what gets reported.
        val priceStr = priceRef.element
        // The error code is sent as text, e.g. -1 becomes "-1".
        val errType = errCode.toString()

        // 上报支付失败事件
        val bundle = Bundle().apply {
            putString("page", page)
            putString("source", source)
            putString("product_id", skuId)
            putString("reason", errType)
            putString("price", priceStr)
        }

        AnalyticsHelper.reportEventWithBundle(AppContextHolder3.context, "pay_fail", bundle)
    }
}
