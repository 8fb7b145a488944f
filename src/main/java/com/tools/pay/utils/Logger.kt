package com.tools.pay.utils

import android.util.Log

/**
 * Debug log of the pay SDK, on only when PayConfig.logEnable is set.
 */
object Logger {
    var enable = false

    fun d(msg: String) {
        if (enable) Log.d("PaySdk", msg)
    }
}
