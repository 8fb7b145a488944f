/*
 * Builds a new OkHttp client on every invocation, with 20-second connect, read and write timeouts,
 * retry on connection failure, and both TLS and plain HTTP allowed. Requests pass through
 * AuthInterceptor, then GlobalState, then LoggingInterceptor when logging is enabled.
 */
package com.tools.pay.net

import com.tools.pay.AuthInterceptor
import com.tools.pay.GlobalState
import com.tools.pay.LoggingInterceptor
import com.tools.pay.PaySdk
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

object LongTimeoutClientProvider : () -> OkHttpClient {

    override fun invoke(): OkHttpClient {
        val spec = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
            .tlsVersions(
                TlsVersion.TLS_1_2,
                TlsVersion.TLS_1_1,
                TlsVersion.TLS_1_0,
            )
            .allEnabledCipherSuites()
            .build()
        val cleartext = ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT).build()
        val builder = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .connectionSpecs(listOf(spec, cleartext))
            .addInterceptor(AuthInterceptor())
            .addInterceptor(GlobalState())
        // The log flag is read when the client is built, so clients built earlier keep their
        // setting. Logging is added last, so it sees each request after the earlier interceptors
        // have handled it.
        if (PaySdk.payConfig.logEnable) {
            builder.addInterceptor(LoggingInterceptor())
        }
        return builder.build()
    }
}
