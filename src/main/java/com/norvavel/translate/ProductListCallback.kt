/*
 * Receives the queried product list for the multiple-product screen. It logs the count and hides
 * the loading dialog. A non-empty list hides both error layouts, stores the list, marks and
 * applies a default product and fills the adapter. A null or empty list shows the network error
 * instead.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.sub.SkuDetail
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class ProductListCallback(private val activity: NewMultipleProductActivity) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val skuDetails = p1 as List<SkuDetail>?
        val it = skuDetails

        // A null list is logged as 0 products.
        val skuSize = if (it == null) 0 else it.size
        "MultipleProductActivity".Teemo("查询到的套餐数量 = $skuSize")
        activity.hideCommonLoadingDialog()

        // Null and empty lists both take the network-error branch.
        if (!it.isNullOrEmpty()) {
            activity.binding?.run {
                layoutLoadFail.visibility = View.GONE
                layoutNetError.visibility = View.GONE
            }
            "MultipleProductActivity".Teemo("开始处理有效套餐数据")
            activity.updateSkuDetailList(skuDetailList = it)

            // 自动选中商品
            var defaultSelectedProduct = it.find { productItem -> productItem.isDefaultSelected }
            // With no flagged product, the first item becomes the default and its flag is set, so
            // the adapter later sees it as selected. For example, [A, B] with no flag selects A.
            if (defaultSelectedProduct == null) {
                if (it.isNotEmpty()) {
                    defaultSelectedProduct = it[0]
                    defaultSelectedProduct.isDefaultSelected = true
                }
            }
            // The three activity calls run in this order on the same chosen product.
            if (defaultSelectedProduct != null) {
                activity.applySelectedProduct(product = defaultSelectedProduct)
                activity.refreshSelectedProduct(product = defaultSelectedProduct)
                activity.bindSelectedProduct(product = defaultSelectedProduct)
            }

            // The adapter is filled only after the default flag is set.
            activity.skuAdapter.sourceItems(it)

        } else {
            activity.showNetError()
        }
    }
}
