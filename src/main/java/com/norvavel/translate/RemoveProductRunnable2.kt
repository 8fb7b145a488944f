/*
 * Deferred task that asks the product adapter to remove one product. It passes a
 * ProductRemovedCallback built from the same adapter, product, SKU tag and view holder.
 */
package com.norvavel.translate

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.adapter.ProductAdapter
import com.base.subscribe.module.product.adapter.ProductRemovedCallback

class RemoveProductRunnable2(
    val adapter: ProductAdapter,
    val product: ProductEntity,
    val skuTag: String,
    val holder: ProductAdapter.ProductTwoViewHolder
) : Runnable {
    override fun run() {
        adapter.removeData(product, ProductRemovedCallback(adapter, product, skuTag, holder))
    }
}
