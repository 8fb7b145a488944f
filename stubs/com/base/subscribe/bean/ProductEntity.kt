// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: one product of a page,
// its sku per pay channel.
package com.base.subscribe.bean

import com.tools.pay.entity.Sku

class ProductEntity(var sku: Sku) {
    private val payChannelSku = LinkedHashMap<Int, Sku>()

    var isDefaultSelected = sku.defaultSelected

    fun putPaySku(payChannel: Int, sku: Sku) {
        if (!payChannelSku.containsKey(payChannel)) payChannelSku[payChannel] = sku
    }

    fun getPaySku(payChannel: Int): Sku? = payChannelSku[payChannel]

    fun supportPayChannel(): Set<Int> = payChannelSku.keys

    /** skuType 2 is a subscription (auto renewal). */
    fun isSubProduct(): Boolean = sku.skuType == 2

    fun isDefaultSelectedWxPay(): Boolean = payChannelSku[0]?.defaultSelected == true

    fun isDefaultSelectedZhiFuBaoPay(): Boolean = payChannelSku[1]?.defaultSelected == true

    /** The product as bought on the given channel. */
    fun createRealPayProductEntity(payChannel: Int): ProductEntity =
        ProductEntity(getPaySku(payChannel) ?: sku).also { it.payChannelSku.putAll(payChannelSku) }

    /** "month", "quarter", "year"... as customBusinessType gives it (0 week, 1 quarter, 2 month, 5 year). */
    val renewalPeriod: String
        get() = when (sku.customBusinessType) {
            0 -> "周"
            1 -> "季"
            2 -> "月"
            else -> "年"
        }
}
