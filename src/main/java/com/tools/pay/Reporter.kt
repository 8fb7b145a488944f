/*
 * Sends analytics events with a zero payment amount and a currency chosen from the SKU display
 * type. Nothing is sent outside the main process.
 */
package com.tools.pay

import com.norvavel.translate.AppUtils
import com.norvavel.translate.XhStats

internal object Reporter {

    fun onEvent(eventKey: String, map: Map<String, Any?>? = null) {
        // Copies the caller's map so the added keys never change it. A null map yields an empty
        // copy.
        val map = HashMap<String, Any?>().apply { map?.let { putAll(it) } }
        if (AppUtils.isMainProcess(XhStats.app, XhStats.getAppId())) {
            map["paymentAmount"] = 0.0
            when (XhStats.getSkuUiType()) {
                SkuUiType.CNY -> {
                    map["paymentCurrency"] = "CNY"
                }

                SkuUiType.USD -> {
                    map["paymentCurrency"] = "USD"
                }

                else -> {}
            }
            AppUtils.postReportEvent(eventKey, System.currentTimeMillis(), map)
            XhStats.reportEvent("xh_paid", null, false)
        }
    }

}
