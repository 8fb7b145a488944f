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

    /**
     * marker is ignored; owner becomes the string shown, not an Activity.
     */
    constructor(marker: Int) : this("#vk ")

    override fun onTokenSuccess(result: String) {
        try {
            val tokenRet = TokenRet.fromJson(result)
            Logger4.logDebug(
                "PhoneLoginHelper",
                "tokenRet " + tokenRet.msg + " " + tokenRet.code
            )
            // Logged as the auth page opening; setting isInitialized makes a later failure report
            // through onQuad instead of onPair.
            if ("600001" == tokenRet.code) {
                PhoneLoginHelper.mPlCallback?.onResume()
                Logger4.log("唤起授权页成功：$result")
                PhoneLoginHelper2.isInitialized = true
            }
            if ("600000" == tokenRet.code) {
                Logger4.log("获取token成功：" + tokenRet.code)
                // The token is kept in mobileNumber and sent as the access token.
                PhoneLoginHelper2.mobileNumber = tokenRet.token
                val oneKeyLoginRequestBean = OneKeyLoginRequestBean()
                oneKeyLoginRequestBean.accessToken = PhoneLoginHelper2.mobileNumber
                val retrofit = PhoneLoginHelper.mRetrofit
                val api = retrofit?.create(OneKeyLoginApi::class.java)
                // Without a Retrofit instance the login request is skipped, but the auth listener
                // is still cleared.
                if (api != null) {
                    PhoneLoginHelper2.oneKeyLogin(owner as Activity, api, oneKeyLoginRequestBean)
                }
                Logger4.logDebug("PhoneLoginHelper", "token = ***")
                PhoneLoginHelper2.authHelper?.setAuthListener(null)
            }
        } catch (e: Exception) {
            Logger4.logError("PhoneLoginHelper", "onTokenSuccess catch Exception " + e.message)
            e.printStackTrace()
            // A parse error or a non-Activity owner lands here and falls back to the note login
            // page, unless the one-key UI is hidden.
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
        Logger4.logError("PhoneLoginHelper", "onTokenFailed：$result")
        PhoneLoginHelper2.authHelper?.hideLoginLoading()
        try {
            val tokenRet = TokenRet.fromJson(result)
            // A null TokenRet also enters this branch; 700000 alone takes the onSecond path and
            // opens no fallback page.
            if ("700000" != tokenRet?.code){
                if (PhoneLoginHelper2.isInitialized){
                    // A missing code is reported as -2 and a missing message as empty.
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
                PhoneLoginHelper.mPlCallback?.onSecond("one_key_login")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger4.logError("PhoneLoginHelper", "onTokenFailed catch Exception："+e.message)
            if (!PhoneLoginHelper.isHideOneKeyUI){
                LoginLauncher.launchLogin(
                    PlNoteLoginActivity.Companion,
                    owner as Activity,
                    4,
                )
            }

        }
        // Runs after every outcome, including the catch, so the next attempt starts uninitialized
        // with no listener.
        PhoneLoginHelper2.isInitialized = false
        PhoneLoginHelper2.authHelper?.quitLoginPage()
        PhoneLoginHelper2.authHelper?.setAuthListener(null)
    }

    override fun onResult(result: Any?) {
        val resultJsonObject : JSONObject? = result as JSONObject?
        ReportDatabase.getInstance(XhStats.app)
            .deleteEvents("applog_event", Collections.singletonList((owner as AppLogEvent).rowId))
        ReportSender.handleResponse(resultJsonObject,(owner as AppLogEvent).type)
    }
}
