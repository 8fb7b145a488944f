/*
 * Submits a phone number and SMS code to the Retrofit login API while a loading indicator shows,
 * then reports the outcome through PhoneLoginHelper.mPlCallback. A reply that carries a message
 * ends the flow, and code 200 also closes the one-key login page and finishes the activity.
 */
package com.norvavel.translate

import com.jywell.phonelogin.PhoneLoginHelper
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginRequestBean
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag

suspend fun PlVerifyInputFrag.submitVerifyCode(phoneNumber: String?, code: String?) {
    showLoading()
    val bean =
        OneKeyLoginRequestBean().apply {
            this.phoneNumber = phoneNumber
            this.verifyCode = code
        }
    // The verify code is masked in the log.
    PhoneLoginLog.log("PhoneLoginHelper", "submitVerify:${bean.phoneNumber} -- ***")
    val resultBean =
        try {
            PhoneLoginHelper.mRetrofit?.run {
                create(OneKeyLoginApi::class.java)
            }?.let { api ->
                api.login(
                    PhoneLoginHelper.params.appId,
                    PhoneLoginHelper.params.secret,
                    "android",
                    8,
                    bean,
                )
            }
        } catch (e: Exception) {
            // A thrown error yields null here, as a missing Retrofit instance does through the
            // safe calls; the log then shows -100.
            null
        }
    PhoneLoginLog.log("PhoneLoginHelper", "checkVerifyCode:${resultBean?.message?.code ?: -100}")
    val message = resultBean?.message
    if (message != null) {
        var tag =
            if (message.code == 200) {
                PhoneLoginHelper.mPlCallback?.onError("sms_login")
                try {
                    OneKeyLoginHelper.authHelper?.quitLoginPage()
                    requireActivity().finish()
                } catch (e: Exception) {
                }
                true
            } else {
                PhoneLoginHelper.mPlCallback?.onQuad("sms_login", message.code.toString(), "${message.messageInfo}", "")
                true
            }
        // Both branches set tag to true, so the net_err report below runs only when resultBean or
        // its message is null.
        if (tag) {
            hideLoading()
            return
        }
    }
    PhoneLoginHelper.mPlCallback?.onQuad("sms_login", "-1", "-1", "net_err")
    hideLoading()
}
