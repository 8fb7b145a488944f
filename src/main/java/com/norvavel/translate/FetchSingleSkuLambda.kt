/*
 * Asks PaySdk for the single-product page's SKUs and lets SkuDataHolder.findSingleSku pick one.
 * The choice is stored on the fragment's product and also returned.
 */
package com.norvavel.translate

import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PaySdk

class FetchSingleSkuLambda(private val viewModel: SingleProductFragment) {
    suspend operator fun invoke(): ProductEntity? {
        Logger.d( "MultProductViewModel", "mSource = ${viewModel.mSource}")
        Logger.d("SingleProductFragment", "网络请求")
        val netList = PaySdk.querySkus(PaySdkManager.PAGE_SINGLE)
        Logger.d("SingleProductFragment", "netList = $netList")
        // A null or empty list returns null and leaves viewModel.product unchanged.
        val pair = netList.takeIf { !it.isNullOrEmpty() }?.let { list ->
            viewModel.product = SkuDataHolder.findSingleSku(PaySdkManager.PAGE_SINGLE, list)
            viewModel.product
        }
        return pair
    }
}
