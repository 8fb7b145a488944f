/*
 * When invoked, sets the activity's pending action to a launcher for this SKU, replacing any
 * earlier one.
 */
package com.norvavel.translate

import com.tools.pay.entity.Sku
import com.raltevo.simple.module.vip.VipSingleItemActivity

class VipSingleItemSetup(
  private val activity: VipSingleItemActivity,
  private val sku: Sku
) : () -> Unit {
  override fun invoke() {
    activity.pendingAction = SingleProductLauncher(activity, sku)
  }
}
