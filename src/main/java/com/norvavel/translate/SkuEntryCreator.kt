package com.norvavel.translate

import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * Called with a sku tag: adds the sku's pay channel to the cached [ProductEntity] of that tag,
 * or, when the cache is still empty, creates the entry through [SkuDataHolder] and caches it.
 */
class SkuEntryCreator(
    private val cache: ConcurrentHashMap<String, ProductEntity>,
    private val sku: Sku,
    private val holder: Ref.ObjectRef<ProductEntity>,
    private val isSubscription: Boolean,
    private val skuId: String,
    private val payConfig: PayChanelConfig
) : (String) -> Unit {

    override fun invoke(skuTag: String) {
        // A known tag gains this sku under its pay channel unless the cached sku already uses that
        // channel.
        if (cache.containsKey(skuTag)) {
            val item = cache[skuTag]
            val isEqual = item != null && item.sku != null && sku.payChannel == item.sku.payChannel
            if (!isEqual && item != null) {
                item.putPaySku(sku.payChannel, sku)
            }
        } else if (cache.isEmpty()) {
            val productEntity = SkuDataHolder.createNewSkuDetail(
                isSubscription, skuId, sku, payConfig
            )
            holder.element = productEntity
            // holder gets the result even when null, but null is not cached.
            productEntity?.let { cache[skuTag] = it }
        }
    }
}
