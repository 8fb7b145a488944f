/*
 * Builds "<name><price>,<skuType>,<source>" from the SKU and price and passes it to the optional
 * callback; a null SKU yields "null" parts.
 */
package com.norvavel.translate

import com.tools.pay.entity.Sku

class SkuPurchaseCallback(
    private val sku: Sku?,
    private val source: String,
    private val callback: ((String) -> Unit)?) : (String) -> Unit {
    override fun invoke(price: String) {
        val value="${sku?.name}$price,${sku?.skuType},${source}"
        callback?.invoke(value)
    }
}
