package com.norvavel.translate

import com.tools.pay.entity.Sku
import com.raltevo.simple.module.vip.VipSingleItemActivity

/** Starts the payment of [sku] on [activity] when run. */
class VipPurchaseRunnable(
    private val activity: VipSingleItemActivity,
    private val sku: Sku,
    private val page: String,
    private val autoPick: Boolean,
) : Runnable {
    /**
     * The values are captured at construction, so a posted or delayed run pays with the same sku
     * and page.
     */
    override fun run() {
        VipSingleItemActivity.startPay(activity, sku, page, autoPick)
    }
}
