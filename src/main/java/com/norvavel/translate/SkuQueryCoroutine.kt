/*
 * Queries the pay SDK for skus of one type and hands them to the optional callback, turning a null
 * result into an empty list.
 */
package com.norvavel.translate

import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku

class SkuQueryCoroutine(
    private val skuType: String,
    private val callback: ((List<Sku>) -> Unit)?
) {
    suspend operator fun invoke() {
        val skuList = PaySdk.querySkus(skuType)
        val result = if (skuList.isNullOrEmpty()) emptyList() else skuList
        callback?.invoke(result)
    }
}
