/*
 * Implements one payment channel: it rejects login, requests a quick-pay order, then either polls
 * the order status or, when the server reports no bound card, walks the user through binding one.
 * The binding path shows a bank dialog, opens a web page with the returned URL and signature, and
 * passes the page result to BindResultCallback, which reruns pay. activityRef is shared state: pay
 * sets it only on the no-card path, and checkPayResult and BindResultCallback read it to show
 * loading, so it may still hold an activity from an earlier payment.
 */
package com.tools.pay.platform

import android.app.Activity
import android.net.Uri
import com.tools.pay.ActivityScopes
import com.tools.pay.BankBridge
import com.tools.pay.BankDialog
import com.tools.pay.BaseDialog
import com.tools.pay.BindCardCallback
import com.tools.pay.LoginListener
import com.tools.pay.PageFinishCallback
import com.tools.pay.PaySdk
import com.tools.pay.PhoneMasker
import com.tools.pay.R
import com.tools.pay.Reporter
import com.tools.pay.entity.KuaiQianBindResult
import com.tools.pay.net.BaseResponse
import com.tools.pay.net.Request
import com.tools.pay.net.isAlive
import com.tools.pay.utils.Logger
import java.lang.ref.SoftReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object KuaiQianPlatform : IPlatform {

    const val BASE_URL = "https://open.99bill.com"
    /**
     * A soft reference, so the singleton does not strongly hold an activity; it may be null or
     * cleared, and readers check isAlive before use.
     */
    var activityRef: SoftReference<Activity>? = null

    override val payChannel: Int
        get() = 15

    override fun login(request: LoginRequest, listener: LoginListener?) {
        if (listener != null) {
            val error = PaySdk.context.getString(R.string.pay_sdk_not_support_login)
            listener.onError(-99, "", error)
        }
    }

    override fun pay(request: PayRequest, callback: PayCallback) {
        // Launched in the scope ActivityScopes gives for the request's activity; the network call
        // and the polling suspend inside it.
        ActivityScopes.scopeFor(request.activity).launch {
            val resp = Request.payQuickMoney(
                skuId = request.sku.id,
                currencyCode = null,
                recordId = null,
                customData = request.customData
            )
            // A no-card error takes the binding path; every other response, including null, goes
            // to the order-id check.
            if (isNoBankError(resp)) {
                //没有绑卡
                val activity = request.activity
                if (activity == null || !activity.isAlive) {
                    callback.onFail(-99)
                    return@launch
                }
                // Stored before the dialog so checkPayResult and BindResultCallback can later show
                // loading on this activity.
                activityRef = SoftReference(activity)
                val onBind: (KuaiQianBindResult?) -> Unit = { bindResult ->
                    if (bindResult == null) {
                        Logger.d("bind card url is null, return")
                        Reporter.onEvent("pay_kq_bind_error")
                        callback.onFail(-1)
                    } else {
                        openBindCard(bindResult, BindResultCallback(request, callback))
                    }
                }
                Logger.d("no bank card, start show bank form.")
                // The ref is filled after the dialog is built, because BindCardCallback needs it
                // but the dialog needs the callback first.
                val dialogRef = Ref.ObjectRef<BankDialog?>()
                // A missing, empty or unmaskable phone number becomes null instead of failing the
                // payment.
                val phone = try {
                    val phoneNum = ActivityScopes.currentUser.value?.phoneNum
                    if (phoneNum.isNullOrEmpty())
                        null
                    else
                        PhoneMasker.mask(phoneNum)
                } catch (_: Throwable) {
                    null
                }
                val dialog = BankDialog(
                    activity,
                    BankBridge(phone, BindCardCallback(dialogRef, onBind))
                )
                dialogRef.element = dialog
                dialog.show()
            } else {
                val commonPayReq = resp?.result
                val payOrderId = commonPayReq?.payOrderId
                // Without an order id there is nothing to poll, so the payment fails with -3 and
                // the server message.
                if (payOrderId.isNullOrEmpty()) {
                    Reporter.onEvent("pay_kq_order_error")
                    callback.onFail(-3, null, resp?.message)
                    return@launch
                }
                checkPayResult(payOrderId, callback)
            }
        }
    }

    // The server answers code 400 with "H4303" when the user has no bank card bound
    private fun isNoBankError(resp: BaseResponse<*>?): Boolean =
        resp?.message?.code == 400 && resp?.message?.messageInfo == "H4303"

    suspend fun checkPayResult(orderId: String, callback: PayCallback) {
        val activity = activityRef?.get()
        if (activity != null && activity.isAlive) {
            PaySdk.showLoading(activity)
        }
        Logger.d("start check pay result")
        var payResult = false
        //查询但不确定是否支付成功，需要轮询支付结果查询接口才能确定支付成功
        var retryCount = 0
        // Polls up to five times, waiting one second before each query, so a payment not confirmed
        // within about five seconds is reported as failed.
        while (retryCount < 5) {
            delay(1000L)
            Logger.d("loop check pay result, retry count $retryCount")
            // A null response or any status other than success counts as one more try.
            if (Request.payOrderStatus(orderId)?.isPaySuccess == true) {
                payResult = true
                break
            }
            retryCount++
        }
        Logger.d("loop finish, payResult = $payResult")
        PaySdk.hideLoading(activity)
        if (payResult) {
            Reporter.onEvent("pay_kq_suc")
            callback.onSuccess(orderId)
        } else {
            Reporter.onEvent("pay_kq_fail")
            callback.onFail(-1, orderId = orderId)
        }
    }

    fun openBindCard(result: KuaiQianBindResult, resultCallback: BindResultCallback) {
        Logger.d("open webView start bind")
        // The result callback is set before the page starts so the page's finish can reach
        // BindResultCallback.
        PayWebActivity.PayWebLauncher.setResultCallback(PageFinishCallback(resultCallback))
        PayWebActivity.PayWebLauncher.start(
            context = PaySdk.context,
            title = PaySdk.context.getString(R.string.pay_sdk_one_key_bind_card),
            url = result.bindCardUrl,
            params = "epccGwMsg=${Uri.encode(result.sign)}",
            redirectUrl = BASE_URL
        )
    }

}
