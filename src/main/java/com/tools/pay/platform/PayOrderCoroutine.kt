/*
 * Creates a third-party pay order on the server and branches on the response message. A
 * not-phone-login reply or an unusable response fails the callback and clears
 * DvPayPlatform.callback. A signing-required reply hands off to DvSignUrlCoroutine in the
 * activity's scope, and a valid order id moves on to DvPayPlatform.checkPayResult. The
 * payInProgress flag shared with DvPayPlatform limits signing to one attempt.
 */
package com.tools.pay.platform

import com.tools.pay.ActivityScopes
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.entity.CommonPayReq
import com.tools.pay.net.Request
import com.tools.pay.utils.Logger
import kotlinx.coroutines.launch

suspend fun createPayOrder(
    request: PayRequest,
    callback: PayCallback
) {
    val response = Request.createThirdPay(
        request.sku.id, request.sku.currencyCode ?: "CNY", request.customData
    )
    val msg = response?.message
    if (msg != null && msg.code == 300 && msg.messageInfo == "H3019") {
        callback.onFail(
            -11,
            PaySdk.context.getString(R.string.pay_sdk_failed_not_phone_login),
            msg
        )
        DvPayPlatform.callback = null
        return
    }
    if (msg != null && msg.code == 400 && msg.messageInfo == "H4802") {
        val activity = request.activity
        if (activity == null) {
            callback.onFail(-99)
            DvPayPlatform.callback = null
            return
        }

        // A second H4802 after signing has already started fails with -4 instead of signing again.
        if (DvPayPlatform.payInProgress) {
            Logger.d("DVPay still need sign after sign once, abort")
            callback.onFail(-4, null, msg)
            DvPayPlatform.callback = null
            return
        }

        // Signing is only attempted once per payment
        DvPayPlatform.payInProgress = true
        ActivityScopes.scopeFor(activity).launch(block = DvSignUrlCoroutine(activity, request))
        return
    }

    // A null response, a response that is not successful, or a missing or empty payOrderId each
    // fail with -3.
    val payReq = response?.result as CommonPayReq?
    val payOrderId = payReq?.payOrderId
    if (response?.isSuccess != true || payReq == null || payOrderId.isNullOrEmpty()) {
        callback.onFail(-3, null, msg)
        DvPayPlatform.callback = null
        return
    }

    DvPayPlatform.checkPayResult(payOrderId)
}
