/*
 * Wraps an OkHttp logging interceptor and sets its level before each request. The level comes from
 * annotations on the service method named by the request's InvocationTag. The chain is then handed
 * to the wrapped interceptor.
 */
package com.norvavel.translate

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

abstract class LogLevelInterceptor(interceptor: HttpLoggingInterceptor) : Interceptor {

    val loggingInterceptor: HttpLoggingInterceptor = interceptor

    // Requests whose service method carries either marker are logged with headers only.
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request without the tag counts as unmarked and is logged with its body.
        val experimentalAnnotation = request.tag(InvocationTag::class.java)?.method
            ?.getAnnotation(ExperimentalMarker::class.java)
        val logBody = experimentalAnnotation == null && request.tag(InvocationTag::class.java)
            ?.method
            ?.getAnnotation(MethodMarker::class.java) == null
        // The level is set on the one shared logging interceptor, so it holds until the next
        // request sets it again.
        loggingInterceptor.level =
            if (logBody) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.HEADERS
        return loggingInterceptor.intercept(chain)
    }
}
