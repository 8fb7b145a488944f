/*
 * Handles the result of a one-key phone login and reports it through PhoneLoginHelper's shared
 * callback. A message code of 200 counts as success: a blank carrier name is filled in, the
 * callback gets onError and then onStart, and the login page is closed. Any other outcome reports
 * onQuad and then onStart. It then opens the SMS code login page unless the one-key UI is hidden,
 * and closes the login page.
 */
package com.norvavel.translate

import android.app.Activity
import com.jywell.phonelogin.PhoneLoginHelper
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginResultBean
import com.jywell.phonelogin.page.PlNoteLoginActivity

class OneKeyLoginResultHandler(
    private val activity: Activity
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val resultBean = result as OneKeyLoginResultBean?
        PhoneLoginLog.debug("成功 = " + resultBean + "} ")
        // A null result or a null message counts as failure, since null == 200 is false.
        val isSuccess = resultBean?.message?.code == 200
        if (isSuccess) {
            // Only a blank name is replaced; a null auth helper stores an empty string.
            if (PhoneLoginHelper.mCurrentCarrierName.isEmpty()) {
                val helper = OneKeyLoginHelper.authHelper
                PhoneLoginHelper.mCurrentCarrierName = helper?.currentCarrierName ?: ""
            }
            val refreshTag = "PhoneLoginHelper"
            val refreshMsg = "onTokenSuccess onSuccess and refresh. CarrierName = " + PhoneLoginHelper.mCurrentCarrierName
            PhoneLoginLog.log(refreshTag, refreshMsg)

            // mPlCallback is read again before each call, so a null callback skips just that call.
            val callback1 = PhoneLoginHelper.mPlCallback
            if (callback1 != null) {
                callback1.onError("one_key_login")
            }
            val callback2 = PhoneLoginHelper.mPlCallback
            if (callback2 != null) {
                callback2.onStart()
            }
            val helperFinal = OneKeyLoginHelper.authHelper
            if (helperFinal != null) {
                helperFinal.quitLoginPage()
            }
            return
        }

        // A present non-200 code is passed as both code arguments, e.g. 401 gives "401", "401". A
        // missing code is reported as a network error with "-1".
        val code = resultBean?.message?.code
        if (code != null) {
            val failTag = "PhoneLoginHelper"
            val failMsg = "onTokenSuccess onSuccess fail " + resultBean?.message
            PhoneLoginLog.log(failTag, failMsg)

            val errorCallback = PhoneLoginHelper.mPlCallback
            if (errorCallback != null) {
                val codeStr = resultBean?.message?.code.toString()
                val msgInfo = resultBean?.message?.messageInfo.toString()
                errorCallback.onQuad(
                    "one_key_login",
                    codeStr,
                    codeStr,
                    msgInfo
                )
            }
        } else {
            PhoneLoginLog.log("PhoneLoginHelper", "onTokenSuccess onSuccess fail NET_ERR_CODE")
            val netErrCallback = PhoneLoginHelper.mPlCallback
            if (netErrCallback != null) {
                netErrCallback.onQuad(
                    "one_key_login",
                    "-1",
                    "-1",
                    "net_err"
                )
            }
        }

        val stopCallback = PhoneLoginHelper.mPlCallback
        if (stopCallback != null) {
            stopCallback.onStart()
        }
        if (!PhoneLoginHelper.isHideOneKeyUI) {
            // fall back to the SMS code login page
            LoginLauncher.launchLogin(PlNoteLoginActivity.Companion, activity, 4)
        }
        val quitHelper = OneKeyLoginHelper.authHelper
        if (quitHelper != null) {
            quitHelper.quitLoginPage()
        }
    }
}
