// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the product list's
// countdown start; when a product's countdown starts its listener is told with the product (the
// posted task DispatchRunnable8 kind 1 runs it on the main thread).
package com.base.subscribe.base.adapter

import com.base.subscribe.bean.ProductEntity

object SubBaseProductStartCountDown {
    @JvmStatic
    fun invokeCallback(callback: (ProductEntity) -> Unit, product: ProductEntity) {
        callback(product)
    }
}
