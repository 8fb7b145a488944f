/*
 * When invoked, starts payment for the captured SKU from the VIP single-item activity and passes
 * the remote name and ready flag through unchanged.
 */
package com.norvavel.translate

import com.tools.pay.entity.Sku
import com.raltevo.simple.module.vip.VipSingleItemActivity

class VipStartPayLambda constructor(
    private val activity: VipSingleItemActivity,
    private val sku: Sku,
    private val remote: String,
    private val ready: Boolean
): () -> Unit {

    override fun invoke() {
        VipSingleItemActivity.startPay(
            sku = sku,
            context = activity,
            name = remote,
            ready = ready
        )
    }

}
