/*
 * Handles a product tap in the list. It logs the position and passes the item to the owner's
 * subCallback when one is set. It then always hands the product to
 * MembershipFragment.handleProductSelected.
 */
package com.norvavel.translate

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.adapter.ProductAdapter

class ProductSelectHandler(
    private val owner: MembershipFragment
) : Function3<ProductEntity, Int, ProductAdapter.BaseProductViewHolder, Unit> {
    override fun invoke(
        product: ProductEntity,
        position: Int,
        viewholder: ProductAdapter.BaseProductViewHolder
    ) {
        AppLogger.log("MultProductFragment", "当前列表选中 $position")
        val subCallback = owner.subCallback
        // When subCallback is null, the selection still reaches the fragment handler.
        if (subCallback != null) {
            subCallback.onSelectedProductItem(owner.context, product, position, viewholder)
        }
        MembershipFragment.handleProductSelected(owner, product)
    }
}
