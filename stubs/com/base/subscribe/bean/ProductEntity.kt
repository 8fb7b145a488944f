// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: one product of a page,
// its sku per pay channel.
package com.base.subscribe.bean

import com.base.subscribe.manager.ProductDownTimeManager
import com.tools.pay.entity.Sku

class ProductEntity(var sku: Sku) {
    constructor() : this(Sku())

    private val payChannelSku = LinkedHashMap<Int, Sku>()

    var external: SkuExternal? = null
    var isCurrentSelected = false
    var isXhDefaultSelected = false

    /** Whether the product's countdown on the page is over (or it has none). */
    fun isDownTimeFinished(page: String): Boolean {
        val interval = external?.interval ?: return true
        if (interval <= 0L) return true
        return ProductDownTimeManager.isTimeEnd(ProductDownTimeManager.timerTag(sku, page), interval)
    }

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

    /** The renewal period's label, as the app's SkuDetail gives it (0 year, 1 quarter, 2 month, 5 week, else lifetime). */
    val renewalPeriod: String
        get() = com.raltevo.simple.bean.sub.SkuDetail().also { it.sku = sku }.renewalPeriod
}
