package com.norvavel.translate

import com.base.subscribe.R
import com.tools.pay.PaySdk
import com.tools.pay.net.BaseResponse

class CancelSubscribeCoroutine(private val presenter: AutoRenewalFragment2) {
    suspend fun execute() {
        val tab = presenter.pendingTab
        val response = PaySdk.cancelSubscribe(tab) as BaseResponse<*>?
        val message = response?.message
        // A null response or message counts as failure.
        val success = message?.isSuccess() == true
        if (success) {
            presenter.binding?.buttonText?.setText(R.string.str_close)
        }
        AutoRenewalFragment2.defaultTab
        // Data reloads whether or not the cancel succeeded.
        presenter.loadDataIfReady()
    }
}
