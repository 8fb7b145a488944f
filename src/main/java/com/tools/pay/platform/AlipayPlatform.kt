/*
 * Drives Alipay login, authorization and payment. Both login entry points fetch auth info from the
 * backend, then run either OpenAuthTask or a blocking AuthTask off the main thread, and turn the
 * Alipay result into listener callbacks; a LoginListener also gets a follow-up PayAuth.login with
 * the auth code. Payment creates a server order, then either opens the Alipay signing page and
 * polls the sign state once the activity resumes, or hands the params to payWithAlipay. The
 * companion's sCallback is the one shared slot for the pending PayCallback: it is set before the
 * external flow starts and cleared once an outcome is reported.
 */
package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.annotation.WorkerThread

import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.OpenAuthTask
import com.tools.pay.ActivityScopes
import com.tools.pay.AuthCodeListener
import com.tools.pay.AuthListener
import com.tools.pay.LoginListener
import com.tools.pay.PayAuth
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.Reporter
import com.tools.pay.entity.AliAuthResult
import com.tools.pay.net.Request
import com.tools.pay.utils.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlipayPlatform : IPlatform {

    /**
     * This value is passed as the channel to PayAuth.login after a successful authorization.
     */
    override val payChannel: Int
        get() = 1

    override fun login(request: LoginRequest, listener: LoginListener?) {
        val activity = request.activity
        // Rejected before onStart, so a listener gets onError without a preceding onStart.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            listener?.onError(-99, "", PaySdk.context.getString(R.string.pay_sdk_alipay_param_fail))
            return
        }
        listener?.onStart()
        ActivityScopes.scopeFor(activity).launch {
            // A null response and an empty authInfo both end as error -99.
            val authInfo = Request.getAlipayAuthParam()?.authInfo.orEmpty()
            if (authInfo.isEmpty()) {
                listener?.onError(-99, "", PaySdk.context.getString(R.string.pay_sdk_alipay_param_fail))
                return@launch
            }
            // Only a Boolean true enables half-screen auth; null or any other value leaves
            // authInfo unchanged.
            val halfAuth = request.data == true
            val newAuthInfo = if (halfAuth) "$authInfo&halfScreenAuth=true" else authInfo
            // An auth string containing this marker goes to the callback-based OpenAuthTask;
            // otherwise the blocking AuthTask runs on the IO dispatcher.
            if (newAuthInfo.contains("auth_type=PURE_OAUTH_SDK")) {
                startOpenAuth(activity, newAuthInfo, listener)
            } else {
                withContext(Dispatchers.IO) {
                    parseAuthResult(activity, newAuthInfo, listener)
                }
            }
        }
    }

    override fun pay(request: PayRequest, callback: PayCallback) {
        ActivityScopes.scopeFor(request.activity).launch {
            val resp = Request.createSkuPayOrder(request.sku.id, request.customData, request.userName)
            val result = resp?.result
            // Needs a result with non-empty aliPayParams; otherwise the server message is reported
            // with code -3.
            if (result != null && !result.aliPayParams.isNullOrEmpty()) {
                val activity = request.activity
                if (activity == null) {
                    callback.onFail(-99)
                    return@launch
                }
                // The signing flow needs the Alipay app, so without it the callback fails with -10
                // and sCallback is not touched.
                if (result.isOnlySign) {
                    if (!PaySdk.isAppInstalled(1)) {
                        callback.onFail(-10)
                        return@launch
                    }
                    // Set before openSignPage because both its watcher coroutine and its
                    // launch-failure path read sCallback.
                    sCallback = callback
                    openSignPage(activity, result.payOrderId, result.aliPayParams)
                } else {
                    // Any callback still pending from an earlier flow is overwritten here.
                    sCallback = callback
                    ActivityScopes.scopeFor(activity)
                            .launch { payWithAlipay(activity, result.aliPayParams, result.payOrderId.orEmpty()) }
                }
            } else {
                callback.onFail(-3, null, resp?.message)
            }
        }
    }

    // Polls the sign state up to 4 times, one second apart, and reports the outcome to the pending callback.
    suspend fun checkSignResult(orderId: String?) {
        Logger.d("next resume happen, start check sign result")
        var signResult = false
        // Four rounds (i = 0..3), each delayed before querying, so the first check happens one
        // second after the resume and the last about four seconds after it.
        for (i in 0..3) {
            delay(1000)
            Logger.d("loop check sign result, retry count $i")
            // With an order id the order's isSignSuccess decides; without one, only the first
            // subscribe entry counts, and it must have renewalStatus 1.
            signResult = if (!orderId.isNullOrEmpty()) {
                val status = Request.payOrderStatus(orderId)
                status != null && status.isSignSuccess
            } else {
                val subInfo = Request.getSubscribeInfoList(1).firstOrNull()
                subInfo != null && subInfo.renewalStatus == 1
            }
            if (signResult) {
                break
            }
        }
        Logger.d("loop finish, signResult = $signResult")
        if (signResult) {
            Reporter.onEvent("pay_ali_sign_suc")
            sCallback?.onSuccess(orderId)
        } else {
            Reporter.onEvent("pay_ali_sign_fail")
            sCallback?.onFail(-4, null, null, orderId)
        }
        // Cleared after reporting so a later failure path cannot report this order again.
        sCallback = null
    }

    companion object {
        /**
         * Shared instance used by the static helpers for payChannel and checkSignResult.
         */
        val instance = AlipayPlatform()

        var sCallback: PayCallback? = null

        @WorkerThread
        private suspend fun parseAuthResult(activity: Activity, authInfo: String, listener: AuthListener?) {
            // authV2 blocks until Alipay returns, which is why both callers run this on
            // Dispatchers.IO.
            val authResult = AuthTask(activity).authV2(authInfo, true).let { AliAuthResult(it, true) }
            Logger.d("alipay AuthTask authV2 result $authResult")
            // Listener callbacks are delivered on the main thread.
            withContext(Dispatchers.Main) {
                val status = authResult.resultStatus
                when (status) {
                    "9000" -> {
                        val code = authResult.authCode.orEmpty()
                        // Success needs resultCode "200" and a non-empty code; for example status
                        // "9000" with resultCode "202" gives onError(202), and a non-numeric
                        // resultCode gives -1.
                        if (authResult.resultCode == "200" && code.isNotEmpty()) {
                            if (listener is LoginListener) {
                                PayAuth.login(instance.payChannel, code, null, listener)
                            } else if (listener is AuthCodeListener) {
                                listener.onSuccess(code)
                            }
                        } else {
                            listener?.onError(authResult.resultCode.toIntOrNull() ?: -1,
                                    "", PaySdk.context.getString(R.string.pay_sdk_alipay_auth_fail))
                        }
                    }
                    "6001" -> listener?.onError(-2,
                            "", PaySdk.context.getString(R.string.pay_sdk_alipay_auth_cancel))
                    else -> listener?.onError(status.toIntOrNull() ?: -1,
                            "", PaySdk.context.getString(R.string.pay_sdk_alipay_auth_fail))
                }
            }
        }

        private fun startOpenAuth(activity: Activity, authInfo: String, listener: AuthListener?) {
            // The scheme is derived from the package name, e.g. "com.example.app" gives
            // "com.example.app_pay_auth".
            val uri = "${activity.packageName}_pay_auth"
            val task = OpenAuthTask(activity)
            val params = mapOf("url" to "https://authweb.alipay.com/auth?$authInfo")
            task.execute(uri, OpenAuthTask.BizType.AccountAuth, params, { code, msg, bundle ->
                Logger.d("alipay OpenAuthTask result code=$code msg=$msg bundle=$bundle")
                var authCode = ""
                // Success needs code 9000 and a bundle; unlike parseAuthResult, an empty or
                // missing auth_code is passed on as "".
                if (code == 9000 && bundle != null) {
                    authCode = bundle.getString("auth_code") ?: ""
                    if (listener is LoginListener) {
                        // The login follow-up is dispatched onto the main thread within the
                        // activity's scope.
                        ActivityScopes.scopeFor(activity).launch(Dispatchers.Main) {
                            PayAuth.login(instance.payChannel, authCode, null, listener)
                        }
                    } else if (listener is AuthCodeListener) {
                        listener.onSuccess(authCode)
                    }
                } else {
                    listener?.onError(code, "", PaySdk.context.getString(R.string.pay_sdk_alipay_auth_fail))
                }
            }, true)
        }

        /**
         * Same flow as login, but callable without an instance and only for code-only listeners.
         */
        fun authByRequest(request: LoginRequest, listener: AuthCodeListener?) {
            val activity = request.activity
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                listener?.onError(-99, "", PaySdk.context.getString(R.string.pay_sdk_alipay_param_fail))
                return
            }
            listener?.onStart()
            ActivityScopes.scopeFor(activity).launch {
                val authInfo = Request.getAlipayAuthParam()?.authInfo.orEmpty()
                if (authInfo.isEmpty()) {
                    listener?.onError(-99, "", PaySdk.context.getString(R.string.pay_sdk_alipay_param_fail))
                    return@launch
                }
                val halfAuth = request.data == true
                val newAuthInfo = if (halfAuth) "$authInfo&halfScreenAuth=true" else authInfo
                if (newAuthInfo.contains("auth_type=PURE_OAUTH_SDK")) {
                    startOpenAuth(activity, newAuthInfo, listener)
                } else {
                    withContext(Dispatchers.IO) {
                        parseAuthResult(activity, newAuthInfo, listener)
                    }
                }
            }
        }

        private fun openSignPage(activity: Activity, orderId: String?, script: String) {
            // Started before the Alipay intent so the resume wait is already in place when the
            // user returns; any throwable, including cancellation, reports -4 and clears
            // sCallback.
            val watcher = ActivityScopes.scopeFor(activity).launch {
                try {
                    instance.withNextResumed(activity) {}
                    instance.checkSignResult(orderId)
                } catch (e: Throwable) {
                    sCallback?.onFail(-4, null, null, orderId)
                    sCallback = null
                }
            }
            // A ready-made startapp URI is used as is; otherwise the raw params are URL-encoded
            // into the sign_params query of a startapp URI.
            val scriptUri = if (script.startsWith("alipays://platformapi/startapp")) script else
                "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=${Uri.encode(script)}"
            Logger.d("open alipay sign page\n$scriptUri")
            try {
                val uri = Uri.parse(scriptUri)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Needed because the activity is started from PaySdk.context rather than from an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                PaySdk.context.startActivity(intent)
            } catch (e: Exception) {
                // sCallback is cleared before the watcher is cancelled, so the watcher's catch
                // finds null and the failure is reported only once, as -1.
                sCallback?.onFail(-1, null, null, orderId)
                sCallback = null
                watcher.cancel()
            }
        }
    }
}
