package com.norvavel.translate

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the platform's own user agent (the http.agent property) in place of OkHttp's, on the wire
 * after OkHttp has added its default. Without the property the request goes unchanged.
 */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val agent = System.getProperty("http.agent")
        val request = chain.request()
        if (agent.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("User-Agent", agent).build())
    }
}
