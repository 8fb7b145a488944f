/*
 * Wraps a payment start for one product in a Runnable so it can be posted or run later. It always
 * uses the "single_product_page" source tag.
 */
package com.norvavel.translate

import com.tools.pay.entity.Sku
import com.raltevo.simple.module.vip.VipSingleItemActivity

class SingleProductLauncher(
    private val activity: VipSingleItemActivity,
    private val product: Sku
) : Runnable {
    override fun run() {
        VipSingleItemActivity.startPay(activity, product, "single_product_page", false)
    }
}
