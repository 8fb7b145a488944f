/*
 * Sends pay-success analytics events from the main process only and, as a FileCache, stores
 * nothing: put ignores its input and get always returns null. The AppUtils extension below sends
 * the general event and one channel-specific event for each purchase.
 */
package com.norvavel.translate

import android.content.Context
import java.io.File

object PaySuccessReporter : FileCache {

    lateinit var appContext: Context

    @JvmField
    var enabled: Boolean? = null

    @JvmStatic
    fun reportPaySuccessA() {
        if (AppUtils.isMainProcess(EventReporter.app, EventReporter.getAppId())) {
            EventReporter.reportEvent("pay_success_a", null, false)
        }
    }

    @JvmStatic
    fun reportPaySuccess() {
        if (AppUtils.isMainProcess(EventReporter.app, EventReporter.getAppId())) {
            EventReporter.reportEvent("pay_success", null, false)
        }
    }

    @JvmStatic
    fun reportPaySuccessW() {
        if (AppUtils.isMainProcess(EventReporter.app, EventReporter.getAppId())) {
            EventReporter.reportEvent("pay_success_w", null, false)
        }
    }

    override fun put(key: CacheKey, writer: CacheWriter) {}

    override fun get(key: CacheKey): File? {
        return null
    }
}

/** The pay-success report of a purchase on payChannel (0 also reports W, any other A), as AppUtils/ConditionUtil callers write it. */
fun AppUtils.reportPaySuccess(payChannel: Int) {
    // pay_success always goes first, so channel 0 sends pay_success then pay_success_w, and
    // channel 2 sends pay_success then pay_success_a.
    PaySuccessReporter.reportPaySuccess()
    if (payChannel == 0) {
        PaySuccessReporter.reportPaySuccessW()
    } else {
        PaySuccessReporter.reportPaySuccessA()
    }
}
