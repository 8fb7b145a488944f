/*
 * After CryptoUtils.delay(10), converts the SKU's subscribe price with changeF2Y and emits a
 * bottom-info event with that price and the renewal period.
 */
package com.raltevo.simple.module.vip

import com.norvavel.translate.CryptoUtils
import com.raltevo.simple.bean.sub.SkuDetail

class VipPriceLoader(private val viewModel: VipViewModel, private val detail: SkuDetail) {
    suspend fun load() {
        CryptoUtils.delay(10)
        val price = CryptoUtils.changeF2Y(detail.sku.subscribePrice.toString())
        val duration = detail.renewalPeriod
        viewModel.mutableEvents.b(VipEvent.ShowBottomInfoEvent(price, duration))
    }
}
