// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the product and
// channel calls of the app, handed on to the app's pay SDK (PaySdk). Huawei and Honor billing are
// not offered here.
package com.base.subscribe

import android.app.Activity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import com.tools.pay.platform.loginHuawei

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
}
