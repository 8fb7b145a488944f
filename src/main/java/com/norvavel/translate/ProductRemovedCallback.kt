package com.norvavel.translate

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.ProductDownTimeManager
import com.base.subscribe.module.product.adapter.ProductAdapter

/**
 * After a timed product left the list (its countdown ended): its countdown start is forgotten, and
 * if it was the selected one the page lays the list out again.
 */
class ProductRemovedCallback(
    private val adapter: ProductAdapter,
    private val product: ProductEntity,
    private val timerTag: String,
    private val holder: ProductAdapter.BaseProductViewHolder
) : () -> Unit {
    override fun invoke() {
        ProductDownTimeManager.resetStartTime(timerTag)
        if (holder.itemView.isSelected) adapter.getResetAdapterCallback()?.invoke()
    }
}
