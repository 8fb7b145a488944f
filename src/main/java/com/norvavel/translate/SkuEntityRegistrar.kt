/*
 * Invoked with a sku tag. If entityMap already has that tag, the sku is added to that entity under
 * its pay channel. If the map is empty, a new entity is created, stored in entityRef and put under
 * the tag. A non-empty map without the tag is left unchanged.
 */
package com.norvavel.translate

import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/** 把 sku 加入该标签已有的商品；表为空时创建新商品。 */
internal class SkuEntityRegistrar(
    private val entityMap: ConcurrentHashMap<String, ProductEntity>,
    private val sku: Sku,
    private val entityRef: Ref.ObjectRef<ProductEntity?>,
    private val isSubscription: Boolean,
    private val productType: String,
    private val channelConfig: PayChanelConfig
) : ( String) -> Unit {
    override fun invoke(skuTag: String) {
        if (entityMap.containsKey(skuTag)) {
            entityMap[skuTag]?.putPaySku(sku.payChannel, sku)
        } else if (entityMap.isEmpty()) {
            // invoke returns Unit, so entityRef is how the caller gets the created entity.
            entityRef.element = SkuDataHolder.createNewSkuDetail(isSubscription, productType, sku, channelConfig)
            entityRef.element?.let {
                entityMap[skuTag] = it
            }
        }
    }
}
