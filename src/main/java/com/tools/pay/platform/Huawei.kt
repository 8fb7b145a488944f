/*
 * Implements the platform interface for channel 5 as a stub that supports nothing. Login and pay
 * report error code -1 to their listener or callback at once, checkEnv hands back a failed Result,
 * both owned-purchase queries return empty lists, and the other methods do nothing.
 */
package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import com.tools.pay.LoginListener

/**
 * Huawei 支付通道，暂不支持
 */
object Huawei : IPlatform {
    override val payChannel: Int
        get() = 5

    override fun login(request: LoginRequest, listener: LoginListener?) {
        // When the listener is null, this call has no effect.
        listener?.onError(-1, "", "暂不支持该登录方式")
    }

    override fun pay(request: PayRequest, callback: PayCallback) {
        callback.onFail(-1, "暂不支持该支付方式")
    }

    fun checkHMSCore(activity: Activity) {
    }

    fun checkEnv(openHuaweiLoginPage: Boolean = false, callback: (Result<Boolean>) -> Unit) {
        // The openHuaweiLoginPage flag is ignored, and the callback runs synchronously on the
        // caller's thread.
        callback.invoke(Result.failure(IllegalArgumentException("not support")))
    }

    /**
     * 打开华为订阅页面
     */
    fun openSubscriptionPage(activity: Activity, productId: String? = null) {

    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * 获取华为已购。
     *
     * @param skuType 订单类型
     */
    suspend fun queryOwnedPurchases(skuType: Int): List<String> {
        return emptyList()
    }

    suspend fun queryOwnedSubscriptions(): List<String> {
        return emptyList()
    }
}
