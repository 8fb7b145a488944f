package com.tools.pay

import com.tools.pay.utils.Logger
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs requests and replies to the SDK log (only added when PayConfig.logEnable is set).
 */
internal class LoggingInterceptor : Interceptor by HttpLoggingInterceptor({ Logger.d(it) })
    .apply { level = HttpLoggingInterceptor.Level.BODY }
