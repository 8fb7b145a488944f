/*
 * Places an EasyPay order for an Alipay H5 payment and then confirms the payment by polling the
 * user's VIP status. pay requests the order on the activity's coroutine scope, stores the caller's
 * callback in the shared callback field and passes the H5 URL to openAlipayPage. openAlipayPage
 * starts a watcher coroutine that awaits withNextResumed and then runs checkPayResult, and it
 * launches an alipays scheme intent. The callback field is the only state these steps share;
 * checkPayResult and the launch-failure path both report through it and then set it to null.
 */
package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.tools.pay.ActivityScopes
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.Reporter
import com.tools.pay.net.Request
import com.tools.pay.utils.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AlipayPlatform3 : IPlatform {
    override val payChannel: Int get() {
        return 10
    }

    override fun pay(request: PayRequest, callback: PayCallback) {
        ActivityScopes.scopeFor(request.activity).launch {
            val activity = request.activity
            // 调用EasyPay下单接口，返回支付链接
            val subChannel = request.sku.subChannel ?: 1
            val response = Request.createEasyPay(subChannel, request.sku.id, request.customData)
            val payData =
                if (response != null) response.result else null
            // A null response and a response without a result both fail with -3, passing along the
            // response message if there is one.
            if (payData == null) {
                callback.onFail(-3, null, response?.message)
                return@launch
            }
            if (subChannel == 1) {
                if (activity == null) {
                    callback.onFail(-99)
                    return@launch
                }
                if (payData.h5PayUrl.isNullOrEmpty()) {
                    callback.onFail(-99)
                    return@launch
                }
                // The field is set only after every check passes, so the earlier failures report
                // through the local callback and leave any stored callback as it was.
                AlipayPlatform3.callback = callback
                //隐藏 loading
                PaySdk.hideLoading(activity)
                // 用支付宝 Scheme 打开
                openAlipayPage(activity, payData.h5PayUrl ?: "", payData.payOrderId)
            } else {
                //EasyPay 仅支持支付宝
                Logger.d("EasyPay not support. subChannel=$subChannel")
                callback.onFail(-99)
            }
        }
    }

    override fun login(request: LoginRequest, listener: LoginListener?) {
        // Login always fails with -99, an empty second argument and the localized not-supported
        // message.
        listener?.onError(-99, "", PaySdk.context.getString(R.string.pay_sdk_not_support_login))
    }

    /**
     * 支付宝支付最后步骤：从支付宝返回后轮询用户 VIP 状态确认支付结果
     */
    internal suspend fun checkPayResult(orderId: String) {
        Logger.d("next resume happen, start check pay result")
        var payResult = false
        // There is one initial 1 s delay, then up to 5 queries 1 s apart; if the user never
        // becomes VIP, queries run at about 1, 2, 3, 4 and 5 s, count reaches 5 and the loop
        // exits.
        val maxRetryCount = 5
        var count = 0
        // 先延迟一次再开始查询
        delay(1000)
        while (true) {
            Logger.d("loop check pay result, retry count $count")
            val user = PaySdk.queryUser()
            if (user != null && user.isVip) {
                payResult = true
                Logger.d("loop check pay result, pay success")
                break
            }
            count++
            if (count >= maxRetryCount) {
                break
            }
            delay(1000)
        }
        Logger.d("loop finish, payResult is $payResult")
        if (payResult) {
            Reporter.onEvent("pay_ep_suc")
            callback?.onSuccess(orderId)
        } else {
            Reporter.onEvent("pay_ep_fail_loop")
            callback?.onFail(-1, null, null, orderId)
        }
        //最后使用后清空
        callback = null
    }

    /**
     * Set by pay and cleared after use by checkPayResult and by the launch-failure path; while it
     * is null, the safe-call reports do nothing.
     */
    internal var callback: PayCallback? = null

    private fun openAlipayPage(activity: Activity, url: String, orderId: String) {
        // 等页面重新回到前台后再查询支付结果
        val watcher = ActivityScopes.scopeFor(activity).launch {
            withNextResumed(activity, emptyList()) { }
            checkPayResult(orderId)
        }
        // 通过支付宝 scheme 打开 H5 支付页
        val extraUrl = "$url&ts=${System.currentTimeMillis()}"
        var openUrl = "alipays://platformapi/startapp?appId=20000067&url=" +
                Uri.encode(
                    if (PaySdk.payConfig.logEnable) extraUrl + "&debug=1" else extraUrl
                )
        Logger.d("open alipay page\n$openUrl")
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(openUrl))
            // NEW_TASK is required to start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PaySdk.context.startActivity(intent)
        } catch (e: Exception) {
            // The callback is cleared and the resume coroutine cancelled, so no second result is
            // reported.
            callback?.onFail(-1, null, null, orderId)
            callback = null
            watcher.cancel()
        }
    }
}
