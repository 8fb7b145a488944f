/*
 * Receives results of a one-key phone login and of an app-log upload. A successful token result
 * either marks the authorization page as shown or sends the token to the login API. A failed one
 * reports its code to the login callback and, unless one-key UI is hidden, opens the note login
 * page instead; it then clears the shared helper state. owner is read as an Activity for login
 * results and as an AppLogEvent for upload results.
 */
package com.norvavel.translate

import android.app.Activity
import com.jywell.phonelogin.PhoneLoginHelper
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginRequestBean
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import org.json.JSONObject
import java.util.Collections

class OneKeyLoginListener (var owner: Any?) : TokenCallback, TokenResultListener {
    constructor() : this(null)

    constructor(marker: Int) : this("#vk ")

    override fun onTokenSuccess(result: String) {
        try {
            val tokenRet = TokenRet.fromJson(result)
            PhoneLoginLog.logDebug(
                "PhoneLoginHelper",
                "tokenRet " + tokenRet.msg + " " + tokenRet.code
            )
            // This is the code whose log line says the authorization page came up. The
            // isInitialized flag set here later decides whether a failure is reported through
            // onQuad or onPair.
            if ("600001" == tokenRet.code) {
                PhoneLoginHelper.mPlCallback?.onResume()
                PhoneLoginLog.log("唤起授权页成功：$result")
                OneKeyLoginHelper.isInitialized = true
            }
            if ("600000" == tokenRet.code) {
                PhoneLoginLog.log("获取token成功：" + tokenRet.code)
                // The token is kept in OneKeyLoginHelper.mobileNumber and sent from there as the
                // request's accessToken. If no Retrofit instance is set, no request is made, but
                // the auth listener is still cleared below.
                OneKeyLoginHelper.mobileNumber = tokenRet.token
                val oneKeyLoginRequestBean = OneKeyLoginRequestBean()
                oneKeyLoginRequestBean.accessToken = OneKeyLoginHelper.mobileNumber
                val retrofit = PhoneLoginHelper.mRetrofit
                val api = retrofit?.create(OneKeyLoginApi::class.java)
                if (api != null) {
                    OneKeyLoginHelper.oneKeyLogin(owner as Activity, api, oneKeyLoginRequestBean)
                }
                PhoneLoginLog.logDebug("PhoneLoginHelper", "token = ***")
                OneKeyLoginHelper.authHelper?.setAuthListener(null)
            }
        } catch (e: Exception) {
            PhoneLoginLog.logError("PhoneLoginHelper", "onTokenSuccess catch Exception " + e.message)
            e.printStackTrace()
            // Parse or login errors fall back to opening the note login page, unless one-key UI is
            // hidden.
            if (!PhoneLoginHelper.isHideOneKeyUI){
                LoginLauncher.launchLogin(
                    PlNoteLoginActivity.Companion,
                    owner as Activity,
                    4,
                )
            }
        }
    }

    override fun onTokenFailed(result: String) {
        PhoneLoginLog.logError("PhoneLoginHelper", "onTokenFailed：$result")
        OneKeyLoginHelper.authHelper?.hideLoginLoading()
        try {
            val tokenRet = TokenRet.fromJson(result)
            // A null TokenRet also takes this branch, and its code and message then reach the
            // callbacks as "-2" and "".
            if ("700000" != tokenRet?.code){
                if (OneKeyLoginHelper.isInitialized){
                    val code = tokenRet?.code ?:"-2"
                    PhoneLoginHelper.mPlCallback.let { callback->
                        run {
                            callback?.onQuad(
                                "one_key_login",
                                code,
                                tokenRet?.code?:"-2",
                                tokenRet?.msg?:""
                            )

                        }
                    }
                }else{
                    PhoneLoginHelper.mPlCallback.let { callback->
                        run {
                            callback?.onPair(tokenRet?.code?:"-2",tokenRet?.msg?:"")
                        }
                    }
                }
                PhoneLoginHelper.mPlCallback?.onStart()
                if (!PhoneLoginHelper.isHideOneKeyUI){
                    LoginLauncher.launchLogin(
                        PlNoteLoginActivity.Companion,
                        owner as Activity,
                        4,
                    )
                }

            }else {
                // Code 700000 only notifies onSecond; no error is reported and no fallback page
                // opens.
                PhoneLoginHelper.mPlCallback?.onSecond("one_key_login")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PhoneLoginLog.logError("PhoneLoginHelper", "onTokenFailed catch Exception："+e.message)
            if (!PhoneLoginHelper.isHideOneKeyUI){
                LoginLauncher.launchLogin(
                    PlNoteLoginActivity.Companion,
                    owner as Activity,
                    4,
                )
            }

        }
        // After success, failure or a caught exception, the one-key session is torn down, so the
        // next attempt starts uninitialized with no listener attached.
        OneKeyLoginHelper.isInitialized = false
        OneKeyLoginHelper.authHelper?.quitLoginPage()
        OneKeyLoginHelper.authHelper?.setAuthListener(null)
    }

    override fun onResult(result: Any?) {
        // Deletes the uploaded event's row from applog_event by rowId, then passes the response
        // and the event type to ReportSender. The response may be null; any other non-JSONObject
        // result makes this cast throw.
        val resultJsonObject : JSONObject? = result as JSONObject?
        ReportDatabase.getInstance(XhStats.app)
            .deleteEvents("applog_event", Collections.singletonList((owner as AppLogEvent).rowId))
        ReportSender.handleResponse(resultJsonObject,(owner as AppLogEvent).type)
    }
}
