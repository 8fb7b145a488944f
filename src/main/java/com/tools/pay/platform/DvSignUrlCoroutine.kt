/*
 * A suspending block that can be passed to a coroutine scope. It asks the server for a sign URL,
 * then either reports failure through DvPayPlatform's shared callback or hides the loading view
 * and opens the sign page.
 */
package com.tools.pay.platform

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import com.tools.pay.PaySdk
import com.tools.pay.net.Request
import com.tools.pay.utils.Logger

class DvSignUrlCoroutine(
    private val activity: Activity,
    private val request: PayRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }

    suspend fun execute() {
        val response = Request.createDvPaySign()
        val signUrl = response?.result?.signUrl
        // A null response, null result or empty URL all fail with -4 and clear the shared
        // callback.
        if (signUrl.isNullOrEmpty()) {
            Logger.d("DVPay sign url is null")
            DvPayPlatform.callback?.onFail(-4)
            DvPayPlatform.callback = null
        } else {
            PaySdk.hideLoading(activity)
            DvPayPlatform.openAlipaySignPage(activity, signUrl, request)
        }
    }
}
