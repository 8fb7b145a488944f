/*
 * Asks the pay SDK to cancel the subscription and reports whether the returned message counts as a
 * success.
 */
package com.norvavel.translate

import com.tools.pay.PaySdk
import com.raltevo.simple.module.multiple.ManageAutoRenewalActivity

class CancelSubscribeAction(val activity: ManageAutoRenewalActivity) {
    suspend fun cancel(): Boolean {
        val response = PaySdk.cancelSubscribe()
        var success = false
        // A null response or a null message leaves the result false, so callers see a failed
        // cancel.
        if (response != null) {
            val repeat = response.message
            if (repeat != null) {
                success = repeat.isSuccess()
                val tag = ManageAutoRenewalActivity.DEFAULT_VALUE
                activity.getSimpleClassName()
                repeat.code
                repeat.messageInfo
            }
        }
        return success
    }
}
