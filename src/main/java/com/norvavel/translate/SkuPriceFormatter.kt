package com.norvavel.translate

import com.tools.pay.entity.Sku

class SkuPriceFormatter(private val sku: Sku?, private val subPage: String, private val callback: ((String) -> Unit)?) : Function1<String, Unit> {
    override fun invoke(price: String) {
        // E.g. name "VIP", price "9.9", type 1, sub page "page1" gives "VIP9.9,1,page1"; a null sku prints
        // "null".
        val result = "${sku?.name}$price,${sku?.skuType},$subPage"
        callback?.invoke(result)
    }
}
