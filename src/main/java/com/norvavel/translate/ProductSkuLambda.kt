/*
 * When invoked, starts payment for the captured SKU through NewMultipleProductActivity.startPay
 * with the captured activity.
 */
package com.norvavel.translate

import com.tools.pay.entity.Sku
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class ProductSkuLambda(private val activity: NewMultipleProductActivity, private val sku: Sku) : Function0<Unit> {
    override fun invoke() {
        NewMultipleProductActivity.startPay(this.activity, this.sku)
    }
}
