package com.norvavel.translate

import com.tools.pay.entity.Sku

class SkuPriceFormatter(private val sku: Sku?, private val extraInfo: String, private val callback: ((String) -> Unit)?) : Function1<String, Unit> {
    override fun invoke(price: String) {
        // E.g. name "VIP", price "9.9", type 1, extra "x" gives "VIP9.9,1,x"; a null sku prints
        // "null".
        val result = "${sku?.name}$price,${sku?.skuType},$extraInfo"
        callback?.invoke(result)
    }
}
