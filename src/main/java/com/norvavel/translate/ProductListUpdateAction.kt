/*
 * Handles a SKU query result. A null list only resets the flags and sends BooleanOption(true).
 * Otherwise it sends BooleanOption(false), resets the flags, and finally sends ProductListData
 * with the whole products list.
 */
package com.norvavel.translate

import com.tools.pay.entity.Sku

class ProductListUpdateAction(
    private val skuList: List<Sku>?,
    private val viewModel: EventChannelHost
) {
    suspend fun run() {
        if (skuList == null) {
            EventChannelHost.resetFlags(viewModel)
            viewModel.eventChannel.send(BooleanOption(true))
            return
        }
        // Appends rather than replaces, so repeated calls accumulate SKUs after the ones already
        // held.
        viewModel.products.addAll(skuList)
        CryptoUtils.delay(10L)
        Logger3.debug("MultProductViewModel", "onResult() skuList = " + skuList.size)
        viewModel.eventChannel.send(BooleanOption(false))
        EventChannelHost.resetFlags(viewModel)
        CryptoUtils.delay(10L)
        viewModel.eventChannel.send(ProductListData(viewModel.products))
    }
}
