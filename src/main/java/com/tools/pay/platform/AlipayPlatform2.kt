/*
 * Pays through a server-created order whose QR code is opened in an external payment app, then
 * confirms payment by polling whether the user has become VIP. pay requests the order and stores
 * the caller's callback in the shared field. launchAlipayPage then starts a watcher coroutine
 * before firing the intent. Once the activity resumes, checkPayResult reports success or failure
 * once and clears the callback.
 */
package com.tools.pay.platform

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.tools.pay.ActivityScopes
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.Reporter
import com.tools.pay.entity.DouGongPayData
import com.tools.pay.net.Request
import com.tools.pay.utils.Logger

object AlipayPlatform2 : IPlatform {

    /**
     * Shared across calls: it is set just before the page opens and set back to null after every
     * report, so a later resume or cancellation cannot report again.
     */
    private var callback: PayCallback? = null

    //临时回调接口，支付返回后回调支付状态
    private fun setCallback(callback: PayCallback) {
        AlipayPlatform2.callback = callback
    }

    override val payChannel: Int get() {
        return 12
    }

    override fun login(request: LoginRequest, listener: LoginListener?) {
        // 不支持登录，始终回调onError
        listener?.onError(-99, "", PaySdk.context.getString(R.string.pay_sdk_not_support_login))
    }

    override fun pay(payRequest: PayRequest, callback: PayCallback) {
        val activity = payRequest.activity
        ActivityScopes.scopeFor(activity).launch {
            // A sku without subChannel defaults to 1, the only value handled below; for example,
            // subChannel 2 ends in onFail(-99).
            val subChannel: Int = payRequest.sku.subChannel ?: 1
            val skuId: String = payRequest.sku.id
            val customData = payRequest.customData
            val response = Request.createDouGongPay(
                channel = subChannel,
                skuId = skuId,
                customData = customData,
            )

            // A null response or a null result fails with -3 and passes on the server message, if
            // there is one.
            val data = response?.result as DouGongPayData?

            if(data == null) {
                callback.onFail(-3, null, response?.message)
                return@launch
            }

            when (subChannel) {
                1 -> {
                    val payActivity = payRequest.activity
                    if (payActivity == null) {
                        callback.onFail(-99)
                        return@launch
                    }
                    if (data.qrCode.isNullOrEmpty()) {
                        callback.onFail(-99)
                        return@launch
                    }
                    // This must happen before launching, because the watcher and the
                    // launch-failure path reach the caller only through this shared field.
                    setCallback(callback)
                    PaySdk.hideLoading(payActivity)
                    launchAlipayPage(payActivity, data.qrCode ?: "", data.payOrderId)
                }
                else -> {
                    Logger.d("DouGongPay not support. subChannel=${subChannel}")
                    callback.onFail(-99)
                }
            }
        }
    }

    private fun launchAlipayPage(activity: Activity, qrcode: String, orderId: String) {
        // Started before the intent so it is already waiting when the activity pauses and comes
        // back. Any throw, including cancellation, hides loading, reports -1 and clears the
        // callback.
        val watcher = ActivityScopes.scopeFor(activity).launch {
            try {
                withNextResumed(activity) {
                    // 仅等待页面再次回到前台
                }
                PaySdk.showLoading(activity)
                checkPayResult(orderId)
                PaySdk.hideLoading(activity)
            } catch (th: Throwable) {
                th.printStackTrace()
                PaySdk.hideLoading(activity)
                callback?.onFail(-1, null, null, orderId)
                callback = null
            }
        }
        // Encoded so that characters in the QR string stay inside the qrcode parameter instead of
        // splitting the query.
        val qrcodeEnc = Uri.encode(qrcode)
        val url =
            "alipays://platformapi/startapp?saId=10000007&qrcode=$qrcodeEnc"
        Logger.d("open alipay page\n$url")
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK is needed because the intent is started from the application context rather
            // than from the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PaySdk.context.startActivity(intent)
        } catch (e: Exception) {
            //没装支付宝时也会抛出异常
            callback?.onFail(-1, null, null, orderId)
            // The callback is cleared before cancelling, so the watcher's catch sees null and does
            // not report a second failure.
            callback = null
            watcher.cancel()
        }
    }

    /**
     * Polls at most five times, one second apart, so a result comes about 1 to 5 seconds after
     * resuming. The first VIP result stops the loop early; otherwise, after five misses, failure
     * is reported.
     */
    suspend fun checkPayResult(orderId: String) {
        var payResult = false
        Logger.d("next resume happen, start check pay result")
        var i = 0
        while (i < 5) {
            delay(1000)
            Logger.d("loop check pay result, retry count $i")
            val queryUser = PaySdk.queryUser()
            if (queryUser?.isVip == true) {
                Logger.d("loop check pay result, pay success")
                payResult = true
                break
            }
            i += 1
        }
        Logger.d("loop finish, payResult is $payResult")
        if (payResult) {
            Reporter.onEvent("pay_dg_suc")
            callback?.onSuccess(orderId)
        } else {
            Reporter.onEvent("pay_dg_fail_loop")
            callback?.onFail(-1, null, null, orderId)
        }
        callback = null
    }
}
