package com.tools.pay

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers that tell the pay server who asks: app package, device token (the server's
 * key for the device's user) and the app's own user id when one is set.
 */
internal class GlobalState : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("pkg", PaySdk.context.packageName)
            .header("deviceToken", PaySdk.getDeviceToken())
        businessUserId?.let { builder.header("businessUserId", it) }
        PaySdk.payConfig.oaid?.let { builder.header("oaid", it) }
        return chain.proceed(builder.build())
    }

    companion object {
        @Volatile
        var businessUserId: String? = null
    }
}
