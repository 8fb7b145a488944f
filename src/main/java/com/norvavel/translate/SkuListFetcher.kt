/*
 * Requests the skus for the multi-product page from the pay SDK. Third-party skus are queried
 * depending on the supported pay channel list. A non-empty result is merged through SkuDataHolder
 * with the channel config, and a null or empty result returns null.
 */
package com.norvavel.translate

import com.base.subscribe.PaySdkManager
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PaySdk

class SkuListFetcher(private val source: String) {
    suspend fun fetch(): Any? {
        Logger3.d(TAG, "mSource = $source")
        Logger3.d(TAG, "多商品网络请求")
        val list = PaySdk.querySkus(
            PaySdkManager.PAGE_MULTIPLE,
            needQueryThirdSku = PaySdkManager.isNeedQueryThirdSku(PayChannelConfig.INSTANCE.getSupportPayChanelList())
        )
        Logger3.d(TAG, "netList = $list")
        if (!list.isNullOrEmpty()) {
            return SkuDataHolder.mergeSkuList(
                PaySdkManager.PAGE_MULTIPLE,
                false,
                list,
                PayChannelConfig.INSTANCE
            )
        }
        return null
    }

    private companion object {
        const val TAG = "MultProductViewModel"
    }
}
