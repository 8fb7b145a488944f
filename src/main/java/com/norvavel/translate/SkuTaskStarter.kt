/*
 * Builds a SkuSelectionTask for the given SKU and stores it in the activity's onLoginSuccess
 * instead of running it.
 */
package com.norvavel.translate

import com.tools.pay.entity.Sku
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class SkuTaskStarter(
    private val activity: NewMultipleProductActivity,
    private val sku: Sku
) : () -> Unit {
    override fun invoke() {
        activity.onLoginSuccess = SkuSelectionTask(activity, sku)
    }
}
