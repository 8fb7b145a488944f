/*
 * Joins the SKU name, the price and the SKU type into one title and passes it to the optional
 * callback. A null sku gives text like null9.99null.
 */
package com.norvavel.translate

import com.tools.pay.entity.Sku

class SkuPriceCallback(val sku: Sku?, val callback: ((String) -> Unit)?) : (String) -> Unit {

    override fun invoke(price: String) {
        val formattedProductTitle = sku?.name + price + sku?.skuType
        callback?.invoke(formattedProductTitle)
    }
}
