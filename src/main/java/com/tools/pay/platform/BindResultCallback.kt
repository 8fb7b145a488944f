/*
 * Turns the bank-card binding result into the next payment step: success shows loading and reruns
 * the whole payment one second later, while failure reports the event and fails with code -1.
 */
package com.tools.pay.platform

import com.tools.pay.PaySdk
import com.tools.pay.Reporter
import com.tools.pay.net.isAlive
import com.tools.pay.utils.Logger
import com.tools.pay.utils.ThreadPool

class BindResultCallback(
    private val request: PayRequest,
    private val callback: PayCallback
) : (Boolean) -> Unit {

    override fun invoke(bindSuccess: Boolean) {
        if (bindSuccess) {
            Logger.d("bind success, retry pay after 1s")
            Reporter.onEvent("pay_kq_bind_suc")
            val activity = KuaiQianPlatform.activityRef?.get()
            if (activity != null && activity.isAlive) {
                PaySdk.showLoading(activity)
            }
            // The retry runs later on the main thread as a full new pay call, so the order request
            // is sent again.
            ThreadPool.getMainHandler().postDelayed({ retryPay(request, callback) }, 1000L)
        } else {
            Reporter.onEvent("pay_kq_bind_error")
            callback.onFail(-1)
        }
    }

    companion object {
        fun retryPay(request: PayRequest, callback: PayCallback) {
            KuaiQianPlatform.pay(request, callback)
        }
    }

}
