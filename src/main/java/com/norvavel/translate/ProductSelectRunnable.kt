/*
 * Picks the pay sku from a product detail, depending on whether the activity reports its agreement
 * as unchecked, and starts payment with it; nothing happens when no sku matches.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.sub.SkuDetail
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class ProductSelectRunnable(
    private val detail: SkuDetail,
    private val activity: NewMultipleProductActivity
) : Runnable {
    override fun run() {
        val sku = detail.getPaySku(NewMultipleProductActivity.isAgreementNotChecked(activity))
        if (sku != null) {
            NewMultipleProductActivity.startPay(activity, sku)
        }
    }
}
