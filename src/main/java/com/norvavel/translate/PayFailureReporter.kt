/*
 * Reacts to a failed payment on the multi-product page. Unless the activity is finishing or
 * destroyed, it shows a retry toast. It then reports a pay_fail event carrying the page type,
 * source, product id, price and the integer error code as text.
 */
package com.norvavel.translate

import android.os.Bundle
import com.tools.pay.entity.Sku
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class PayFailureReporter(val activity: NewMultipleProductActivity) :
    Function3<Sku, Int, String, Unit> {
    override fun invoke(p1: Sku, p2: Int, p3: String) {
        // The guard stops a late callback from toasting or reporting after the screen has closed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            MiscUtils.showToastResource(R.string.pay_failed_and_retry_again)
            val page: String = activity.pageType
            val source: String = activity.source
            val productId: String = activity.productId
            val price: String = activity.priceText
            // reason holds the numeric code as a string; for example, code 6 is reported as "6".
            val errCodeMsg: String = p2.toString()
            val subPageViewBundle = Bundle()
            subPageViewBundle.putString("page", page)
            subPageViewBundle.putString("source", source)
            subPageViewBundle.putString("product_id", productId)
            subPageViewBundle.putString("reason", errCodeMsg)
            subPageViewBundle.putString("price", price)
            AnalyticsHelper.reportEventWithBundle(
                AppContextHolder.appContext,
                "pay_fail",
                subPageViewBundle
            )
        }
    }
}
