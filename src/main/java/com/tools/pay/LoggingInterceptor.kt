package com.tools.pay

import com.tools.pay.utils.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs requests and replies to the SDK log (only added when PayConfig.logEnable is set).
 */
internal class LoggingInterceptor : Interceptor {
    private val logging = HttpLoggingInterceptor { Logger.d(it) }.apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    override fun intercept(chain: Interceptor.Chain): Response = logging.intercept(chain)
}
