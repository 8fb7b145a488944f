/*
 * Cancels the subscription for the fragment's pending tab through PaySdk and switches the button
 * label to close on success. It then reloads the fragment's data whether or not cancelling worked.
 */
package com.norvavel.translate

import com.base.subscribe.R
import com.tools.pay.PaySdk
import com.tools.pay.net.BaseResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CancelSubscribeCoroutine(private val presenter: AutoRenewalFragment2) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; this constructor only forwards the presenter.
     */
    constructor(presenter: AutoRenewalFragment2, completion: Continuation<*>?) : this(presenter)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val tab = presenter.pendingTab
        val response = PaySdk.cancelSubscribe(tab) as BaseResponse<*>?
        val message = response?.message
        // A null response or a null message counts as failure and leaves the button text
        // unchanged.
        val success = message?.isSuccess() == true
        if (success) {
            presenter.binding?.buttonText?.setText(R.string.str_close)
        }
        AutoRenewalFragment2.TAB_REQ_DEFAULT
        presenter.loadDataIfReady()
    }
}
