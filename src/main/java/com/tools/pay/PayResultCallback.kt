/*
 * Passes the result of one platform payment back to the caller's callbacks. On success it reports
 * an event and sets the cached user's vip field to 1 at once. It hides the loading indicator,
 * starts a user refresh one second later, and calls paySuccess straight away. On failure it
 * supplies a localized message when the platform gave none, picking it by result code, and passes
 * everything to PaySdk.onPayFailed, which hides loading and calls payFail. PaySdk.pay builds one
 * instance per payment right after showing loading, so both paths take that indicator down.
 */
package com.tools.pay

import kotlinx.coroutines.MainScope
import android.app.Activity
import com.tools.pay.entity.Sku
import com.tools.pay.net.Message
import com.tools.pay.platform.PayCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PayResultCallback(
    private val activity: Activity?,
    private val paySuccess: (PaySuccessInfo) -> Unit,
    private val sku: Sku,
    private val payFail: (PayFailInfo) -> Unit
) : PayCallback {
    override fun onSuccess(payOrderId: String?) {
        Reporter.onEvent("pay_suc")
        val userFlow = PayManager.userFlow
        val user = userFlow.value
        // If no user is cached yet, the value stays null; only an existing user is copied with vip
        // = 1 until the server refresh arrives.
        userFlow.value = user?.copy(vip = 1)
        PaySdk.hideLoading(activity)

        // 稍后刷新用户信息
        MainScope().launch {
            // The refresh runs on a new main-thread scope and waits one second first; paySuccess
            // below does not wait for it, so callers see the optimistic vip value, not the
            // refreshed one.
            delay(1000)
            PaySdk.queryUser()
        }
        paySuccess(
            PaySuccessInfo(
                sku = sku,
                payOrderId = payOrderId
            )
        )
    }

    override fun onFail(
        code: Int,
        errorText: String?,
        serverMessage: Message?,
        payOrderId: String?
    ) {
        // The parameter is shadowed so that a platform-supplied text always wins and the
        // code-based text below is only a fallback.
        var errorText = errorText
        if (errorText == null) {
            errorText = when (code) {
                PaySdk.PAY_RESULT_ORDER_ERROR -> {
                    // An order error whose server message has code 400 and that exact messageInfo
                    // gets the already-VIP text; any other order error, including one with no
                    // server message, gets the no-order text.
                    if (serverMessage != null && serverMessage.code == 400 && serverMessage.messageInfo == "H4043") {
                        PaySdk.context.getString(R.string.pay_sdk_failed_already_vip)
                    } else {
                        PaySdk.context.getString(R.string.pay_sdk_failed_to_pay_no_order)
                    }
                }

                PaySdk.PAY_RESULT_NOT_SIGN -> {
                    PaySdk.context.getString(R.string.pay_sdk_failed_to_sign)
                }

                PaySdk.PAY_RESULT_USER_CANCEL -> {
                    PaySdk.context.getString(R.string.pay_sdk_failed_to_pay_user_cancel)
                }

                // The channel's app name is inserted with the default sub-channel mapping, so an
                // aggregator channel such as PAY_CHANNEL_ZAN_BEI names the Alipay app.
                PaySdk.PAY_RESULT_NOT_INSTALL -> {
                    PaySdk.context.getString(
                        R.string.pay_sdk_failed_not_install,
                        PaySdk.getPayChannelAppName(sku.payChannel)
                    )
                }

                else -> {
                    PaySdk.context.getString(R.string.pay_sdk_failed_to_pay)
                }
            }
        }
        // Codes with no case, such as PAY_RESULT_OTHER_ERROR, reach this call with the generic
        // failure text.
        PaySdk.onPayFailed(activity, sku, code, errorText, serverMessage, payFail, payOrderId)
    }
}
