package com.tools.pay.utils

import android.os.Handler
import android.os.Looper

object ThreadPool {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun getMainHandler(): Handler = handler

    /**
     * Runs at once on the main thread, else posts there.
     */
    fun runOnUi(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
