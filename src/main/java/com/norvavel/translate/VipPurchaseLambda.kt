/*
 * Builds a VipPurchaseRunnable from the SKU, name and trial flag and stores it as the activity's
 * pendingAction instead of running it.
 */
package com.norvavel.translate

import com.tools.pay.entity.Sku
import com.raltevo.simple.module.vip.VipSingleItemActivity

class VipPurchaseLambda(
    private val activity: VipSingleItemActivity,
    private val sku: Sku,
    private val name: String,
    private val enableTrial: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.pendingAction = VipPurchaseRunnable(activity, sku, name, enableTrial)
    }
}
