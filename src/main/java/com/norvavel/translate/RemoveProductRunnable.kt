/*
 * Runs the adapter's removeData for one product, passing a ProductRemovedCallback that receives
 * the same adapter, product, info string and view holder.
 */
package com.norvavel.translate

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.adapter.ProductAdapter
import com.base.subscribe.module.product.adapter.ProductRemovedCallback

class RemoveProductRunnable(
    private val snapshot: ProductAdapter,
    private val product: ProductEntity,
    private val productInfo: String,
    private val viewHolder: ProductAdapter.ProductViewHolder
) : Runnable {
    override fun run() {
        snapshot.removeData(
            product,
            ProductRemovedCallback(snapshot, product, productInfo, viewHolder)
        )
    }
}
