/*
 * Runs payments for channel 26 through an external app that first needs a sign step. The pay
 * method stores the caller's callback in the shared `callback` field and launches order creation
 * in the activity's coroutine scope. The sign step opens a deep link. When the activity resumes,
 * it polls the sign state and either restarts order creation or reports failure. checkPayResult
 * polls the order status and reports success or failure. Every step reads `callback` before
 * reporting, and it is cleared after a failure or a finished pay check.
 */
package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.tools.pay.ActivityScopes
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.Reporter
import com.tools.pay.net.Request
import com.tools.pay.utils.Logger

object DvPayPlatform : IPlatform {

    /**
     * Shared across the steps of one payment, including DvSignUrlCoroutine, so a step that runs
     * after the field is nulled stays silent.
     */
    var callback: PayCallback? = null
    /**
     * Reset to false each time pay starts a new payment.
     */
    var payInProgress = false

    override val payChannel: Int
        get() = 26

    // Polls the sign state up to five times, one second apart.
    suspend fun checkSignResult(): Boolean {
        Logger.d("DVPay start check sign result")
        var signSuccess = false
        var retryCount = 0
        // The delay comes before each request. A full failed run makes five requests over about
        // five seconds, and success on the third try returns after about three seconds.
        while (retryCount < 5) {
            delay(1000)
            Logger.d("DVPay loop check sign result, retry count $retryCount")
            val response = Request.createDvPaySign()
            // A null response or result counts as not signed, so a failed request just uses up one
            // retry.
            signSuccess = response?.result?.signed == true
            if (signSuccess) {
                break
            }
            retryCount++
        }
        if (signSuccess) {
            Logger.d("DVPay sign success")
            Reporter.onEvent("pay_dv_sign_suc")
        } else {
            Reporter.onEvent("pay_dv_sign_fail")
        }
        return signSuccess
    }

    // Polls the order state up to five times, one second apart, and reports the outcome.
    suspend fun checkPayResult(payOrderId: String) {
        var payResult = false
        Logger.d("DVPay start check pay result, payOrderId=$payOrderId")
        var retryCount = 0
        while (retryCount < 5) {
            delay(1000)
            Logger.d("DVPay loop check pay result, retry count $retryCount")
            val payResultResponse = Request.payOrderStatus(payOrderId)
            // As with signing, a null response counts as unpaid rather than as an error.
            if (payResultResponse?.isPaySuccess == true) {
                payResult = true
                break
            }
            retryCount++
        }
        Logger.d("DVPay loop finish, payResult is $payResult")
        if (payResult) {
            Reporter.onEvent("pay_dv_suc")
            callback?.onSuccess(payOrderId)
        } else {
            Reporter.onEvent("pay_dv_fail_loop")
            callback?.onFail(-1, orderId = payOrderId)
        }
        // Cleared so this caller gets exactly one result from the check.
        callback = null
    }

    override fun pay(request: PayRequest, callback: PayCallback) {
        // If the app is missing, pay fails at once and the callback is never stored.
        if (!PaySdk.isAppInstalled(26)) {
            callback.onFail(-10)
            return
        }

        this.callback = callback
        payInProgress = false
        // pay returns right away, and order creation continues in the scope tied to the request's
        // activity.
        ActivityScopes.scopeFor(request.activity).launch(block = { createPayOrder(request, callback) })
    }

    fun openAlipaySignPage(activity: Activity, signUrl: String, request: PayRequest) {
        // Waits until the user comes back from the sign page, then checks the sign state.
        ActivityScopes.scopeFor(activity).launch {
            try {
                // Suspends until the activity resumes, that is, when the user comes back from the
                // sign page.
                withNextResumed(activity) {}
                // If a failure already cleared the callback, for example when the deep link could
                // not open, the sign check is skipped.
                if (callback != null) {
                    PaySdk.showLoading(activity)
                    ActivityScopes.scopeFor(activity).launch {
                        val signResult = checkSignResult()
                        if (signResult) {
                            callback?.let {
                                // The callback captured here is passed on, so order creation
                                // reports to the same caller.
                                ActivityScopes.scopeFor(request.activity).launch(
                                    block = { createPayOrder(request, it) }
                                )
                            }
                        } else {
                            Logger.d("DVPay sign not finished")
                            callback?.onFail(-4)
                            callback = null
                        }
                    }
                }
            } catch (th: Throwable) {
                th.printStackTrace()
                callback?.onFail(-4)
                callback = null
            }
        }

        // Encoding keeps signUrl's own query characters from merging into the outer link's
        // parameters.
        val ali =
            "alipays://platformapi/startapp?appId=20000067&url=${Uri.encode(signUrl)}"
        Logger.d("open alipay sign page\n$ali")
        // The resume watcher is launched before the intent, so it is already waiting when the sign
        // page covers the activity.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ali))
            // Lets the start succeed from PaySdk.context even when that is not an Activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PaySdk.context.startActivity(intent)
        } catch (th: Exception) {
            th.printStackTrace()
            callback?.onFail(-1)
            callback = null
        }
    }

    /**
     * This channel has no login; the listener gets code -99 and a message.
     */
    override fun login(request: LoginRequest, listener: LoginListener?) {
        listener?.onError(
            -99,
            "",
            PaySdk.context.getString(R.string.pay_sdk_not_support_login)
        )
    }
}
