/*
 * Defers payment for one SKU: run() passes the held activity and sku to
 * NewMultipleProductActivity.startPay.
 */
package com.norvavel.translate

import com.tools.pay.entity.Sku
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class SkuSelectionTask(
    private val activity: NewMultipleProductActivity,
    private val sku: Sku
) : Runnable {

    override fun run() {
        NewMultipleProductActivity.startPay(activity, sku)
    }
}
