package com.tools.pay.platform

import android.app.Activity
import com.tools.pay.PaySdk

// Waits for the activity to resume, then checks the payment result while showing loading
class LoadingRoutine(private val activity: Activity, private val payOrderId: String) {

    /**
     * Any exception reports failure -1 with the order id and clears the shared callback so it
     * cannot fire again.
     */
    suspend fun run() {
        runCatching {
            // The empty block only waits for the next resume.
            AlipayPlatform.withNextResumed(activity) { }
            PaySdk.showLoading(activity)
            AlipayPlatform.checkPayResult(payOrderId)
            PaySdk.hideLoading(activity)
        }.onFailure { e ->
            e.printStackTrace()
            PaySdk.hideLoading(activity)
            AlipayPlatform.callback?.onFail(-1, orderId = payOrderId)
            AlipayPlatform.callback = null
        }
    }

}
