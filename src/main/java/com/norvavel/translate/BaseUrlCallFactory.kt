/*
 * Wraps an OkHttp call factory so that a request carrying the MyNewBaseUrlName header is sent to a
 * base URL that a subclass resolves from the header value. The original scheme, host and port
 * prefix is swapped for that base, and the header is stripped before the request goes on. Requests
 * without the header, or whose resolved base is empty, pass through unchanged.
 */
package com.norvavel.translate

import android.text.TextUtils
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.HttpUrl.Companion.toHttpUrl

abstract class BaseUrlCallFactory(private val original: Call.Factory) : Call.Factory {

    override fun newCall(request: Request): Call {
        val baseUrlName = request.header("MyNewBaseUrlName")
        if (baseUrlName != null) {
            val baseUrl = resolveBaseUrl(baseUrlName, request)
            if (TextUtils.isEmpty(baseUrl)) {
                return original.newCall(request)
            } else {
                // let's replace
                val urlStr = request.url.toString()
                // The port is included only when it is not the scheme default, so the prefix
                // matches the printed URL: port 443 on https is omitted, while port 8080 adds
                // ":8080".
                val default =
                    request.url.scheme + "://" + request.url.host +
                        (if (request.url.port != HttpUrl.defaultPort(request.url.scheme)) ":" + request.url.port else "") + "/"
                val afterReplaced = urlStr.replace(default, baseUrl)
                return original.newCall(
                    request.newBuilder().url(afterReplaced.toHttpUrl())
                        .removeHeader("MyNewBaseUrlName").build()
                )
            }
        }
        return original.newCall(request)
    }

    abstract fun resolveBaseUrl(baseUrlName: String, request: Request): String
}
