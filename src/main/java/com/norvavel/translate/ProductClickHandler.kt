/*
 * Click callback for membership products: it logs the position and passes the click, with the
 * fragment's current productType, to subCallback, and does nothing more when subCallback is null.
 */
package com.norvavel.translate

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.adapter.ProductAdapter

class ProductClickHandler(
    val activity: MembershipFragment
) : Function3<ProductEntity, Int, ProductAdapter.BaseProductViewHolder, Unit> {
    override fun invoke(product: ProductEntity, position: Int, viewholder: ProductAdapter.BaseProductViewHolder) {
        Logger3.log("MultProductFragment", "当前列表被点击 $position")
        activity.subCallback?.let {
            val type = activity.productType
            it.clickProductItem(type, product, position, viewholder)
        }
    }
}
