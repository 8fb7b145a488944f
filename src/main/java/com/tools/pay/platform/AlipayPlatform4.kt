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

/**
 * ZanBei (channel 18): the order gives an Alipay QR code that is opened in Alipay; back in the app
 * the user is queried until VIP (about 5 s), as the other Alipay-settled channels do.
 */
object AlipayPlatform4 : IPlatform {
    private var callback: PayCallback? = null

    override val payChannel: Int
        get() = 18

    override fun login(request: LoginRequest, listener: LoginListener?) {
        listener?.onError(-99, "", PaySdk.context.getString(R.string.pay_sdk_not_support_login))
    }

    override fun pay(request: PayRequest, callback: PayCallback) {
        val activity = request.activity
        ActivityScopes.scopeFor(activity).launch {
            val response = Request.createZanBeiPay(request.sku.id, request.sku.currencyCode ?: "CNY", request.customData)
            val data = response?.result
            if (data == null) {
                callback.onFail(-3, null, response?.message)
                return@launch
            }
            if (activity == null || data.qrCode.isNullOrEmpty()) {
                callback.onFail(-99)
                return@launch
            }
            AlipayPlatform4.callback = callback
            PaySdk.hideLoading(activity)
            openAlipay(activity, data.qrCode ?: "", data.payOrderId)
        }
    }

    private fun openAlipay(activity: Activity, qrcode: String, orderId: String) {
        val watcher = ActivityScopes.scopeFor(activity).launch {
            withNextResumed(activity) { }
            var paid = false
            for (i in 0 until 5) {
                delay(1000)
                if (PaySdk.queryUser()?.isVip == true) {
                    paid = true
                    break
                }
            }
            Reporter.onEvent(if (paid) "pay_zb_suc" else "pay_zb_fail_loop")
            if (paid) callback?.onSuccess(orderId) else callback?.onFail(-1, null, null, orderId)
            callback = null
        }
        val url = "alipays://platformapi/startapp?saId=10000007&qrcode=${Uri.encode(qrcode)}"
        Logger.d("open alipay page\n$url")
        try {
            PaySdk.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            callback?.onFail(-1, null, null, orderId)
            callback = null
            watcher.cancel()
        }
    }
}
