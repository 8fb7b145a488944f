/*
 * Sends a one-key login request, adding the app id and secret from PhoneLoginHelper's params and
 * the fixed arguments "android" and 7.
 */
package com.norvavel.translate

import com.jywell.phonelogin.PhoneLoginHelper
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginRequestBean
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginResultBean

/**
 * 调用登录接口
 */
class LoginRequestAction(private val loginService: OneKeyLoginApi, private val request: OneKeyLoginRequestBean) {
	/**
	 * Returns whatever the API returns, which may be null; errors thrown by the call reach the
	 * caller.
	 */
	suspend operator fun invoke(): OneKeyLoginResultBean? {
		val params = PhoneLoginHelper.params
		return loginService.login(
			params.appId,
			params.secret,
			"android",
			7,
			request
		)
	}
}
