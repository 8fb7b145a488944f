/*
 * OkHttp interceptor that makes sure a registration check has run before any request without a
 * Register header. It then reads the response body and, on one specific error payload, registers
 * again and replays the request. Registration state is PaySpConfig.hasRegister, which is kept in
 * SharedPreferences.
 */
package com.tools.pay

import com.tools.pay.net.Request
import com.tools.pay.utils.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.headers.newBuilder()
        // Requests carrying a Register header bypass both the registration wait and the retry
        // check.
        val registerFlag = original.header("Register") != null
        if (!registerFlag) {
            if (!PaySpConfig.hasRegister) {
                Logger.d("waiting for register.")
                // Double-checked lock: concurrent requests block here until the first one finishes
                // Request.checkLogin(), and the inner check stops the others from repeating it.
                synchronized(this) {
                    if (!PaySpConfig.hasRegister) {
                        Logger.d("waiting for register. double check")
                        val checkLogin = Request.checkLogin()
                        Logger.d("register finish. hasRegister=${checkLogin}")
                        PaySpConfig.hasRegister = checkLogin
                    }
                }
            }
        }
        val request = original.newBuilder().headers(requestBuilder.build()).build()
        val response = chain.proceed(request)
        val body = response.body
        // Reading the body consumes it, so the text is kept and a fresh body is built from it for
        // the returned response.
        val content = body?.string() ?: ""

        try {
            if (!registerFlag && content.isNotEmpty()) {
                val r = gson().fromJson(content, ApiResponse::class.java)
                // Retries only when registration was believed done and the payload has code 300
                // with that message info. The replayed response is returned unchecked, so each
                // call retries at most once.
                if (PaySpConfig.hasRegister && r.message?.code == 300 && r.message?.messageInfo == "H3015") {
                    PaySpConfig.hasRegister = false
                    synchronized(this) {
                        Logger.d("H3015, register again")
                        PaySpConfig.hasRegister = Request.checkLogin()
                    }
                    Logger.d("start original request again")
                    return chain.proceed(request)
                }
            }
        } catch (e: Exception) {
            // fall through to the original response
        }

        return response.newBuilder()
            .body(content.toResponseBody(body?.contentType())).build()
    }

}
