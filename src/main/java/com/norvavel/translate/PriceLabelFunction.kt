package com.norvavel.translate

import com.tools.pay.entity.Sku

class PriceLabelFunction(
    private val sku: Sku?,
    private val callback: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(price: String) {
        // A null sku puts the literal "null" on both sides, e.g. "null9.9null".
        val formatted = "${sku?.name}$price${sku?.skuType}"
        callback?.invoke(formatted)
    }
}

/** The same price tag (name, price, type) under the names the multi-product page uses. */
typealias SkuCallback = PriceLabelFunction
typealias SkuPriceTextFormatter = PriceLabelFunction
