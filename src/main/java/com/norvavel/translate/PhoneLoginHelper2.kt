package com.norvavel.translate

import android.app.Activity
import android.text.TextUtils
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.R
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginRequestBean
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PhoneLoginHelper2 {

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
     * This runs on first access of this object, so PhoneLoginHelper.application must already be
     * set.
     */
    @JvmField
    val uiConfig: OneKeyUiBean = OneKeyUiBean(
        ResUtils.getString(R.string.str_pl_str_protocol),
        ResUtils.getString(R.string.str_pl_privacy_policy),
        ResUtils.getString(R.string.str_pl_phone_one_key_login),
        ResUtils.getString(R.string.str_pl_code_login_title),
        PhoneLoginHelper.application.resources.getDrawable(R.drawable.ic_pl_sms_login),
        ResUtils.getString(R.string.str_pl_verify_dialog_title),
        ResUtils.getString(R.string.str_pl_one_key_login_agree),
        PhoneLoginHelper.application.resources.getDrawable(R.drawable.pl_shape_second_dialog_cancel_bg),
        ResUtils.getString(R.string.str_pl_one_key_login_cancel)
    )

    /**
     * Starts true, so accelerateOneKeyLogin returns early unless invoke is true.
     */
    @JvmField
    var isLogined = true

    @JvmField
    val STATE_TOKEN_READY: Int = 1

    @JvmField
    val STATE_PRE_GETTING: Int = 2

    /**
     * 0 means no pre-fetch yet. It is compared against STATE_TOKEN_READY and STATE_PRE_GETTING.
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
        // Runs the login call on a main scope. Results go to OneKeyLoginResultHandler, errors to
        // ActivityEventHandler, and uncaught exceptions to RequestExceptionHandler.
        val scope = StartActionJob.createMainScope()
        val mainDispatcher = Dispatchers.Main
        val request = ApiRequest()
        request.block = OneKeyLoginCall(loginApi, bean, null)
        request.onSuccess = OneKeyLoginResultHandler(activity)
        request.onError = ActivityEventHandler(activity, 3)
        scope.launch(
            RequestExceptionHandler(request),
            block = RequestLaunchBlock(mainDispatcher, request, null)
        )
    }

    /**
     * Starts at most one pre-fetch. It is skipped when logged in without invoke, when one is ready
     * or running, or when tokenJson is empty.
     */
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

            if (TextUtils.isEmpty(tokenJson)) {
                log("PhoneLoginHelper", "accelerateOneKeyLogin mTokenJson = null")
                return
            }

            val tokenRet = TokenRet.fromJson(tokenJson)
            // Only code 600024 starts the pre-fetch. The status is set before launching, so a
            // repeated call stops at the status check.
            if ("600024" == tokenRet.code) {
                preGetStatus = STATE_TOKEN_READY
                // 开始预取号
                StartActionJob.createMainScope().launch(Dispatchers.IO, block = PreGetTokenAction(null))
            }

        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so callers never see a failure.
            e.printStackTrace()
        }
    }
}
