/*
 * Runs an Alipay payment for one order on the IO dispatcher and reports an analytics event keyed
 * by the returned status. It then switches to the main thread to notify the shared
 * AlipayPlatform.sCallback and clear it. resultStatus is the only state carried from the IO phase
 * to the main-thread phase.
 */
package com.tools.pay.platform

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.tools.pay.GsonHolder
import com.tools.pay.Reporter
import com.tools.pay.net.asStringSafe
import com.tools.pay.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun payWithAlipay(activity: Activity, orderInfo: String, orderId: String) {
    // Stays empty if PayTask or payV2 throws, so the main-thread step then reports the generic
    // failure code -1.
    var resultStatus = ""
    withContext(Dispatchers.IO) {
        runCatching {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            Logger.d("aliPay result $result")
            resultStatus = result["resultStatus"] ?: ""
            var extra: Map<String, String>? = null
            val eventKey = if (resultStatus == "9000") {
                "pay_ali_suc"
            } else if (resultStatus == "6001") {
                "pay_ali_cancel"
            } else {
                // For any status other than 9000 or 6001, the event key uses the code parsed from
                // the JSON in result. If that is missing or unparsable, subCode stays empty; for
                // example, status 4000 then gives pay_ali_fail_4000.
                var subCode = ""
                runCatching {
                    result["result"]?.let {
                        val payResp = GsonHolder.gson.fromJson(it, JsonObject::class.java)
                            .getAsJsonObject("alipay_trade_app_pay_response")
                        subCode = payResp.get("code").asStringSafe
                        extra = mapOf("msg" to payResp.get("msg").asStringSafe)
                    }
                }
                // Fall back to the result status when the response carries no code
                "pay_ali_fail_${subCode.ifEmpty { resultStatus }}"
            }
            Reporter.onEvent(eventKey, extra)
        }
    }

    withContext(Dispatchers.Main) {
        if (resultStatus == "9000") {
            AlipayPlatform.sCallback?.onSuccess(orderId)
        } else if (resultStatus == "6001") {
            AlipayPlatform.sCallback?.onFail(-2, orderId = orderId)
        } else {
            AlipayPlatform.sCallback?.onFail(-1, orderId = orderId)
        }
        // Cleared after every outcome, so each stored callback is invoked at most once.
        AlipayPlatform.sCallback = null
    }
}
