/*
 * Process-wide holder for one-key phone login state: the auth helper, phone number, login and
 * pre-fetch status, and a token JSON string. oneKeyLogin sends a login request through a
 * CoroutineRequest on a main scope and passes the result to OneKeyLoginResultHandler or to the
 * error lambda. accelerateOneKeyLogin checks isLogined, preGetStatus and the stored token to
 * decide whether to start preGetToken in the background. It sets preGetStatus before launching, so
 * repeated calls stop at its guard.
 */
package com.norvavel.translate

import android.app.Activity
import android.text.TextUtils
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.R
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginRequestBean
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.model.TokenRet
import com.norvavel.translate.PhoneLoginLog.log
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object OneKeyLoginHelper {

    @JvmField
    var loginPageConfig: PhoneLoginTokenListener? = null

    @JvmField
    var loginRequestHolder: PhoneLoginConfigurator? = null

    @JvmField
    var authHelper: PhoneNumberAuthHelper? = null

    @JvmField
    var mobileNumber: String? = null

    @JvmField
    var isInitialized = false

    @JvmField
    var loginStatus = StateValue(-1)

    /**
     * Built when the object is first accessed, from string and drawable resources, so
     * PhoneLoginHelper.application must already be set at that point.
     */
    @JvmField
    val uiConfig: OneKeyUiBean = OneKeyUiBean(
        userProtocolName = ResUtils.getString(R.string.str_pl_str_protocol),
        privacyProtocolName = ResUtils.getString(R.string.str_pl_privacy_policy),
        loginBtnText = ResUtils.getString(R.string.str_pl_phone_one_key_login),
        smsLoginContentText = ResUtils.getString(R.string.str_pl_code_login_title),
        smsIcon = PhoneLoginHelper.application.resources.getDrawable(R.drawable.ic_pl_sms_login),
        secondDialogTitleText = ResUtils.getString(R.string.str_pl_verify_dialog_title),
        secondDialogBtnDoneText = ResUtils.getString(R.string.str_pl_one_key_login_agree),
        secondDialogBtnCancelBackground = PhoneLoginHelper.application.resources.getDrawable(R.drawable.pl_shape_second_dialog_cancel_bg),
        secondDialogBtnCancelText = ResUtils.getString(R.string.str_pl_one_key_login_cancel)
    )

    /**
     * Starts as true, so accelerateOneKeyLogin returns at once unless it is called with invoke set
     * to true.
     */
    @JvmField
    var isLogined = true

    @JvmField
    val STATE_TOKEN_READY: Int = 1

    @JvmField
    val STATE_PRE_GETTING: Int = 2

    /**
     * Starts at 0. Either state constant makes accelerateOneKeyLogin skip a new pre-fetch.
     */
    @JvmField
    var preGetStatus = 0

    @JvmField
    var tokenJson: String = ""

    @JvmStatic
    fun oneKeyLogin(
        activity: Activity,
        loginApi: OneKeyLoginApi,
        bean: OneKeyLoginRequestBean
    ) {
        val scope = MainScope()
        val mainDispatcher = Dispatchers.Main
        val request = CoroutineRequest<OneKeyLoginResultBean?>()
        // The bound invoke of LoginRequestAction is the work the request runs. The success and
        // error callbacks both receive the activity.
        request.block = LoginRequestAction(loginApi, bean)::invoke
        request.onSuccess = OneKeyLoginResultHandler(activity)
        request.onError = PhoneLoginActionLambda(3, activity)
        scope.launch(
            RequestExceptionHandler(request),
            block = RequestCoroutine(mainDispatcher, request, null)
        )
    }

    @JvmStatic
    fun accelerateOneKeyLogin(invoke: Boolean) {
        try {
            if (isLogined && !invoke) {
                log("PhoneLoginHelper", "accelerateOneKeyLogin isLogined")
                return
            }
            if (preGetStatus == STATE_TOKEN_READY || preGetStatus == STATE_PRE_GETTING) {
                log(
                    "PhoneLoginHelper",
                    "accelerateOneKeyLogin mHasPreGotNum = $preGetStatus"
                )
                return
            }

            // Nothing to parse yet, so the call returns and preGetStatus stays 0.
            if (TextUtils.isEmpty(tokenJson)) {
                log("PhoneLoginHelper", "accelerateOneKeyLogin mTokenJson = null")
                return
            }

            val tokenRet = TokenRet.fromJson(tokenJson)
            // The pre-fetch starts only when the stored token's code equals this literal. Any
            // other code leaves preGetStatus unchanged, so a later call can try again.
            if ("600024" == tokenRet.code) {
                preGetStatus = STATE_TOKEN_READY
                // 开始预取号
                MainScope().launch(Dispatchers.IO) { preGetToken() }
            }

        } catch (e: Exception) {
            // Any exception from parsing or launching is printed and not rethrown, and
            // preGetStatus keeps the value it had reached.
            e.printStackTrace()
        }
    }
}
