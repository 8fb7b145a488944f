package com.tools.pay

import com.tools.pay.utils.Logger
import com.tools.pay.net.Request

/**
 * Signs in with the code a platform (WeChat, Alipay, phone) handed back.
 */
internal object PayAuth {

    suspend fun login(type: Int, code: String, body: Map<String, Any?>?, listener: LoginListener?) {
        val response = Request.loginThirdPlatform(type, code, body ?: emptyMap())
        Logger.d("login type=$type ${response?.message}")
        if (response?.isSuccess == true) {
            val user = PayManager.queryUser()
            PaySpConfig.isLogin = true
            listener?.onSuccess(user)
        } else {
            val message = response?.message
            listener?.onError(
                message?.code ?: PaySdk.PAY_RESULT_OTHER_ERROR,
                message?.messageInfo ?: "",
                PaySdk.context.getString(R.string.pay_sdk_login_fail)
            )
        }
    }
}
