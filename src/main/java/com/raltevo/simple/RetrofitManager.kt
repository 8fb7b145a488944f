package com.raltevo.simple

import com.jywell.phonelogin.PhoneLoginHelper
import com.norvavel.translate.ApiClientFactory

/**
 * The sign-in server's client: the one PhoneLoginHelper.init builds (login.service.example, with
 * the pay SDK's device token). Reading it before that init throws.
 */
class RetrofitManager private constructor() {
    val retrofit: ApiClientFactory
        get() = PhoneLoginHelper.mRetrofit ?: throw IllegalStateException("PhoneLoginHelper is not initialised")

    companion object {
        @JvmStatic
        val instance: RetrofitManager by lazy { RetrofitManager() }
    }
}
