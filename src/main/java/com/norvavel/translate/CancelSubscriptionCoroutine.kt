/*
 * Cancels the subscription on the owner fragment's pay channel. When the response message reports
 * success, it retitles the fragment as cancelled. It then queries the current subscription info,
 * rebinds it to the fragment and reports an analytics event.
 */
package com.norvavel.translate

import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo
import com.tools.pay.net.BaseResponse

class CancelSubscriptionCoroutine(private val owner: AutoRenewalFragment) {
    suspend fun run() {
        val cancelResponse: BaseResponse<*>? = PaySdk.cancelSubscribe(owner.payChannel)
        val isSuccess = cancelResponse?.message?.isSuccess() == true
        if (isSuccess) {
            owner.binding?.textTitle?.setText(R.string.cancelled)
        }
        val info: SubscribeInfo? = PaySdk.querySubscribeInfo(owner.payChannel)
        if (info != null) AutoRenewalFragment.bindSubscribeInfo(owner, info)
        TranslationAnalytics.reportEvent("cancel_subscription", null)
    }
}
