/*
 * Waits for the activity to resume, then checks the payment result while a loading indicator
 * shows. Any throw reports -1, with the qrcode as the order id, and clears the shared callback.
 */
package com.tools.pay.platform

import android.app.Activity
import com.tools.pay.PaySdk

suspend fun Activity.launchQrPay(qrcode: String){
    try {
        AlipayPlatform3.withNextResumed(this) {
            // 仅等待页面再次回到前台
        }
        PaySdk.showLoading(this)
        AlipayPlatform3.checkPayResult(qrcode)
        PaySdk.hideLoading(this)
    } catch (th: Throwable) {
        th.printStackTrace()
        PaySdk.hideLoading(this)
        AlipayPlatform3.callback?.onFail(-1, null, null, qrcode)
        AlipayPlatform3.callback = null
    }
}
