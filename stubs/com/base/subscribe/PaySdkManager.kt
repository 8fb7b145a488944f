// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the product and
// channel calls of the app, handed on to the app's pay SDK (PaySdk). Huawei and Honor billing are
// not offered here.
package com.base.subscribe

import android.app.Activity
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.ProductDownTimeManager
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import com.tools.pay.platform.loginHuawei
import kotlinx.coroutines.launch

object PaySdkManager {
    const val PAGE_SINGLE = "page_single"
    const val PAGE_MULTIPLE = "page1"

    fun isSupportHuaweiPay(): Boolean = false

    fun isSupportHonorPay(): Boolean = false

    /**
     * Loads the products of a page ahead of its screen and keeps those of the given channels.
     */
    suspend fun perLoadProduct(page: String, payChannels: List<Int>): List<Sku> {
        val skus = PaySdk.querySkus(page).filter { it.payChannel in payChannels }
        SkuDataHolder.putSkus(page, skus)
        return skus
    }

    fun loginHuaWei(activity: Activity, listener: LoginListener?) = PaySdk.loginHuawei(activity, listener)

    fun forceLoginHuaWeiWithoutCheckEnv(activity: Activity, listener: LoginListener?) =
        PaySdk.loginHuawei(activity, listener)

    fun clearAllLocalData() = SkuDataHolder.clear()

    /**
     * The single-product page's products (PAGE_SINGLE), one per product with its sku per channel;
     * the flag tells whether an order of this user is still waiting (never here: orders end paid or not).
     */
    fun queryVips(callback: (List<ProductEntity>?, Boolean) -> Unit) {
        kotlinx.coroutines.MainScope().launch {
            val skus = runCatching { PaySdk.querySkus(PAGE_SINGLE) }.getOrNull()
            val products = skus?.groupBy { it.name to it.skuType }?.map { (_, list) ->
                ProductEntity(list.first()).apply { list.forEach { putPaySku(it.payChannel, it) } }
            }
            callback(products, false)
        }
    }

    /** Debug page: clears the test VIP of this device's user on the pay server. */
    fun clearTestVip(callback: (Boolean) -> Unit) {
        kotlinx.coroutines.MainScope().launch { callback(runCatching { PaySdk.clearVip() }.getOrDefault(false)) }
    }

    /** Channels past WeChat and Alipay have their products on the third-party list. */
    fun isNeedQueryThirdSku(payChannels: List<Int>): Boolean =
        payChannels.any { it != PaySdk.PAY_CHANNEL_WX && it != PaySdk.PAY_CHANNEL_ALI }

    fun getTimerTag(sku: Sku, page: String, callback: (String) -> Unit) = callback(ProductDownTimeManager.timerTag(sku, page))

    fun getSkuTag(sku: Sku?, callback: (String) -> Unit) {
        if (sku != null) callback(ProductDownTimeManager.timerTag(sku, PAGE_SINGLE))
    }

    private fun yuan(cents: Long): String = java.math.BigDecimal.valueOf(cents).divide(java.math.BigDecimal(100)).toPlainString()

    fun getAutoSubPrice(sku: Sku?, callback: (String) -> Unit) {
        if (sku != null) callback(yuan(sku.subscribePrice))
    }

    fun getShowPrice(sku: Sku?, callback: (String) -> Unit) {
        if (sku != null) callback(yuan(sku.showPrice))
    }

    fun getOriginalPrice(sku: Sku?, callback: (String) -> Unit) {
        if (sku != null) callback(yuan(sku.price))
    }

    /** The lifetime VIP: a customBusinessType with no renewal period (SkuDetail's 0, 1, 2, 5 have one). */
    fun isForeverVipSku(sku: Sku?): Boolean = sku != null && sku.customBusinessType !in setOf(0, 1, 2, 5)
}
