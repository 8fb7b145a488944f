/*
 * Cancels the auto-renewing subscription shown by AutoRenewFragment and reports the outcome in a
 * MessageDialog. cancel() shows loading, then cancels by agreement id when that id parses to a
 * positive number and otherwise by pay channel. It then hides loading and picks one dialog:
 * success, a specific message code, an Alipay or Huawei failure with a button to that platform's
 * page, or a generic failure. The success dialog and the message-code dialog both reload the
 * renewal info when dismissed.
 */
package com.tools.pay

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.tools.pay.platform.Huawei

internal class CancelSubscribeAction(
    private val activity: FragmentActivity,
    private val fragment: AutoRenewFragment,
) {
    suspend fun cancel() {
        PaySdk.showLoading(activity)
        // A null or non-numeric agreementId becomes 0. For example, "12345" cancels subscription
        // 12345, while "abc" falls back to cancelling by pay channel.
        val subId = fragment.agreementId?.toLongOrNull() ?: 0L
        val cancelResult =
            if (subId > 0) {
                PaySdk.cancelSubscribeBySubId(subId)
            } else {
                PaySdk.cancelSubscribe(fragment.payChannel)
            }
        PaySdk.hideLoading(activity)
        // Success needs both a successful message and a true result; either one alone falls
        // through to the later branches.
        if (cancelResult?.message?.isSuccess() == true && cancelResult?.result == true) {
            val dialog = MessageDialog(activity)
                .message(fragment.getString(R.string.pay_sdk_cancel_sub_suc))
                .button(
                    fragment.getString(R.string.ok),
                    null,
                )
            // Dismissal reloads the fragment's info so the cancel button and labels reflect the
            // cancellation.
            dialog.setOnDismissListener {
                reloadSubscriptionInfoOnDismiss(
                    fragment,
                    it
                )
            }
            dialog.show()
        } else if (cancelResult?.message?.messageInfo == "H4041") {
            val dialog = MessageDialog(activity)
                .message(fragment.getString(R.string.pay_sdk_cancel_sub_doing))
                .button(
                    fragment.getString(R.string.ok),
                    null,
                )
            dialog.setOnDismissListener {
                reloadSubscriptionInfo(
                    fragment,
                    it
                )
            }
            dialog.show()
        } else if (fragment.payChannel == 1) {
            // Alipay subscription
            MessageDialog(activity)
                .message(fragment.getString(R.string.pay_sdk_cancel_alipay_sub_fail))
                .button(
                    fragment.getString(R.string.pay_sdk_open_alipay),
                    ::openAlipaySettings
                ).show()
        } else if (fragment.payChannel == 5) {
            // Huawei subscription
            MessageDialog(activity)
                .message(fragment.getString(R.string.pay_sdk_cancel_huawei_sub_fail))
                .button(
                    fragment.getString(R.string.pay_sdk_open_huawei)
                ) { openHuaweiSubscriptionPage(activity, it) }
                .show()
        } else {
            MessageDialog(activity)
                .message(fragment.getString(R.string.pay_sdk_cancel_sub_fail_toast))
                .button(
                    fragment.getString(R.string.ok),
                    null,
                ).show()
        }
    }

    companion object {
        /** The Huawei failure dialog's button (ClickHandler2 kind 3): Huawei's subscription page. */
        @JvmStatic
        fun openHuaweiSubscriptionPage(activity: FragmentActivity, view: View) {
            Huawei.openSubscriptionPage(activity, null)
        }
    }

    private fun openAlipaySettings(view: View) {
        PaySdk.openAlipaySettingPage()
    }

    @JvmName("openHuaweiSubscriptionPageReflective")
    private fun openHuaweiSubscriptionPage(activity: FragmentActivity, view: View) {
        // Invoked reflectively; any failure is only logged
        try {
            // Looks up Huawei's INSTANCE field and its openSubscriptionPage(Activity, String)
            // method, then calls that method with a null string.
            val companionInstance = Huawei.javaClass.getField("INSTANCE").get(null)
            val function = Huawei.javaClass.getDeclaredMethod(
                    "openSubscriptionPage",
                    Activity::class.java,
                    String::class.java
                )
            function.invoke(companionInstance, activity, null)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun reloadSubscriptionInfo(fragment: AutoRenewFragment, dialog: DialogInterface) {
        // Does nothing once the fragment has no view, for example when its view was destroyed
        // while the dialog was open.
        val view = fragment.view ?: return
        fragment.lifecycleScope.launch {
            RenewalInfoLoader(fragment, view).load()
        }
    }

    private fun reloadSubscriptionInfoOnDismiss(fragment: AutoRenewFragment, dialog: DialogInterface) {
        val view = fragment.view ?: return
        fragment.lifecycleScope.launch {
            RenewalInfoLoader(fragment, view).load()
        }
    }
}
