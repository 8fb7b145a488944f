/*
 * Drives the phone-login flow and its analytics. show() stores the calling page in fromPage and
 * registers one callback object with PhoneLoginHelper. It then starts one-key login, or shows
 * MemberNoticeDialog for VIP users. The callbacks report each stage to AnalyticsHelper and
 * TranslationAnalytics, and they share startTimeMillis: it is reset when a login page or method is
 * shown or picked, and subtracted on success to give the login duration. A successful login,
 * whether by one-key, SMS or Huawei, runs PaySdk.onLoginSuccess(), refreshes user info and then
 * calls the caller's successCallback.
 */
package com.norvavel.translate

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.UserInfo
import com.jywell.phonelogin.PhoneLoginHelper
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import com.raltevo.simple.login.WxLoginActivity
import java.util.Locale

object LoginDialogs {
    /**
     * Set by onPause, onReset and onName. The success handlers report currentTimeMillis minus this
     * value, so a success with no earlier reset measures from 0 and reports the whole epoch time.
     */
    var startTimeMillis: Long = 0
    /**
     * Shared by every show() call, so the value from the most recent call is the source that
     * callbacks read, even for a flow started earlier.
     */
    var fromPage = ""

    /** show() under the names the multi-product page passes (isSkip: the prompt's bottom buttons). */
    fun showLoginDialog(targetActivity: Activity?, source: String, isSkip: Boolean, callback: () -> Unit) =
        show(targetActivity, source, isSkip, callback)

    /**
     * Does nothing beyond the bottom-button setup when context is null. Otherwise it registers the
     * callbacks before starting login, so the first events from PhoneLoginHelper already have a
     * handler.
     */
    fun show(
        context: Activity?,
        fromPage: String,
        showBottomBtn: Boolean,
        successCallback: () -> Unit
    ) {
        // Lowercasing with Locale.ROOT keeps the match stable under locales such as Turkish, where
        // "I" lowercases differently.
        val isHuawei = Build.MANUFACTURER.lowercase(Locale.ROOT) == "huawei"
        // Runs before the null check, so the bottom-button setting changes even when no dialog is
        // shown.
        PhoneLoginHelper.setBottomBtnShow(isHuawei to isHuawei, showBottomBtn to showBottomBtn)
        if (context == null) return
        // The parameter shadows the field, so this. is needed to write the object's fromPage.
        this.fromPage = fromPage
        PhoneLoginHelper.setLoginCallBack(object : PhoneLoginCallback {
            override fun onStart() {
            }

            // Reports that the one-key page was shown and starts the duration timer.
            override fun onPause() {
                val from = LoginDialogs.fromPage
                AnalyticsHelper.reportEventWithBundle(
                    AppContextHolder.appContext, "phone_login_show", bundleOf(
                        "source" to from
                    )
                )
                AnalyticsHelper.reportEventWithBundle(
                    AppContextHolder.appContext, "phone_login_one_key_show", bundleOf(
                        "source" to from
                    )
                )
                startTimeMillis = System.currentTimeMillis()
            }

            // The SMS button was picked. This restarts the timer so the reported duration covers
            // only the SMS attempt.
            override fun onReset() {
                startTimeMillis = System.currentTimeMillis()
                TranslationAnalytics.trackLoginButtonClick(LoginDialogs.fromPage, "sms")
            }

            override fun onStop() {
            }

            override fun onResume() {
            }

            override fun onFinish() {
            }

            override fun onClear() {
            }

            // Huawei path: closes the phone login page and hands login to PaySdkManager, which
            // gets its own success and error listener.
            override fun onName(type: String) {
                startTimeMillis = System.currentTimeMillis()
                TranslationAnalytics.trackLoginButtonClick(LoginDialogs.fromPage, "huawei")
                PhoneLoginHelper.closeLoginPage()
                // context cannot be null here, because show() returned early in that case before
                // registering these callbacks.
                PaySdkManager.forceLoginHuaWeiWithoutCheckEnv(context, object : LoginLogListener() {
                    override fun onError(code: Int, messageInfo: String?, message: String?) {
                        TranslationAnalytics.trackLoginFailed(
                            "huawei",
                            "$code-$messageInfo-$message"
                        )
                        MiscUtils.showToastResourceOffset(R.string.login_fail)
                    }

                    override fun onSuccess(user: User?) {
                        TranslationAnalytics.trackLoginSuccess(
                            System.currentTimeMillis() - startTimeMillis,
                            "huawei"
                        )
                        // The order is PaySdk notified, toast shown, user info refreshed, and
                        // successCallback only after the fetch calls back.
                        PaySdk.onLoginSuccess()
                        MiscUtils.showToastResourceOffset(R.string.logined)
                        // Refresh the user info, then hand over to the caller
                        LoginHelper.fetchUserInfo { _: UserInfo? ->
                            successCallback()
                        }
                    }
                })
            }

            // Opens WeChat login in its own activity. No analytics and no successCallback are tied
            // to this path here.
            override fun onValue(type: String) {
                val intent = Intent(context, WxLoginActivity::class.java)
                context?.startActivity(intent)
            }

            override fun onTag(type: String) {
            }

            // Records an SMS send failure, with the reason in both the generic and the
            // SMS-specific event.
            override fun onTriple(
                code: String,
                reason: String,
                msg: String
            ) {
                TranslationAnalytics.trackLoginButtonClick(LoginDialogs.fromPage, "sms")
                AnalyticsHelper.reportEventWithBundle(
                    AppContextHolder.appContext, "phone_login_failed", bundleOf(
                        "reason" to reason
                    )
                )
                AnalyticsHelper.reportEventWithBundle(
                    AppContextHolder.appContext, "phone_login_ems_failed", bundleOf(
                        "sms_failed_type" to "send_sms_failed", "reason" to reason
                    )
                )
            }

            // Login failed. A type of "one_key_login" is reported as method "one_tap" and gets the
            // one-click toast. Any other type is treated as SMS.
            override fun onQuad(
                type: String,
                code: String,
                reason: String,
                msg: String
            ) {
                TranslationAnalytics.trackLoginFailed(
                    if (type == "one_key_login") "one_tap" else "sms",
                    "$code-$reason-$msg"
                )
                if (type == "one_key_login") {
                    MiscUtils.showToastResourceOffset(R.string.one_click_fail)
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_failed", bundleOf(
                            "reason" to reason
                        )
                    )
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_one_key_failed", bundleOf(
                            "reason" to reason
                        )
                    )
                } else {
                    // Picks the toast from the code and reason joined by "_". For example, code
                    // 300 with reason H3017 gives "300_H3017", which maps to login_network_error.
                    // Any pair not listed maps to login_fail.
                    MiscUtils.showToastResourceOffset(
                        when ("${code}_${reason}") {
                            "401_H4002" -> R.string.wechat_login_network_error
                            "300_H3017" -> R.string.login_network_error
                            "-1_net_err" -> R.string.no_internet_login_tips
                            else -> R.string.login_fail
                        }
                    )
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_failed", bundleOf(
                            "reason" to reason
                        )
                    )
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_ems_failed", bundleOf(
                            "sms_failed_type" to "auth_sms_failed", "reason" to reason
                        )
                    )
                }
            }

            // The SMS login page was shown, so this reports the generic show event and the
            // SMS-specific one under the current fromPage.
            override fun onFirst(type: String) {
                val from = LoginDialogs.fromPage
                AnalyticsHelper.reportEventWithBundle(
                    AppContextHolder.appContext, "phone_login_show", bundleOf(
                        "source" to from
                    )
                )
                AnalyticsHelper.reportEventWithBundle(
                    AppContextHolder.appContext, "phone_login_ems_show", bundleOf(
                        "source" to from
                    )
                )
            }

            // The user cancelled. Both branches send reason "user_cancel", tagged as one-key or as
            // an SMS send failure.
            override fun onSecond(type: String) {
                if (type == "one_key_login") {
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_failed", bundleOf(
                            "reason" to "user_cancel"
                        )
                    )
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_one_key_failed", bundleOf(
                            "reason" to "user_cancel"
                        )
                    )
                } else {
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_failed", bundleOf(
                            "reason" to "user_cancel"
                        )
                    )
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_ems_failed", bundleOf(
                            "sms_failed_type" to "send_sms_failed", "reason" to "user_cancel"
                        )
                    )
                }
            }

            override fun onThird(type: String) {
            }

            // One-key failure carrying aliCode, which is used as the reason in both events.
            override fun onPair(
                aliCode: String,
                aliMsg: String
            ) {
                AnalyticsHelper.reportEventWithBundle(
                    AppContextHolder.appContext, "phone_login_failed", bundleOf(
                        "reason" to aliCode
                    )
                )
                AnalyticsHelper.reportEventWithBundle(
                    AppContextHolder.appContext, "phone_login_one_key_failed", bundleOf(
                        "reason" to aliCode
                    )
                )
            }

            override fun onCancel() {
            }

            // Handles a successful one-key or SMS login despite its name. It reports the duration,
            // notifies PaySdk and refreshes user info.
            override fun onError(type: String) {
                val method = if (type == "one_key_login") "one_tap" else "sms"
                TranslationAnalytics.trackLoginSuccess(
                    System.currentTimeMillis() - startTimeMillis,
                    method
                )
                PaySdk.onLoginSuccess()
                // The fetched UserInfo is ignored. successCallback waits only for the fetch to
                // call back, while the success events below are sent immediately.
                LoginHelper.fetchUserInfo { _: UserInfo? ->
                    successCallback()
                }
                if (type == "one_key_login") {
                    val from = LoginDialogs.fromPage
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_success", bundleOf(
                            "source" to from, "login_way" to "one_key"
                        )
                    )
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_one_key_success", bundleOf(
                            "source" to from
                        )
                    )
                } else {
                    val from = LoginDialogs.fromPage
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_success", bundleOf(
                            "source" to from, "login_way" to "sms"
                        )
                    )
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder.appContext, "phone_login_ems_success", bundleOf(
                            "source" to from
                        )
                    )
                }
            }
        })
        // VIP users see MemberNoticeDialog with a OneKeyLoginAction instead of starting one-key
        // login directly. login_dialog_show is reported only for non-VIP users.
        if (LoginHelper.isVip()) {
            MemberNoticeDialog(context, OneKeyLoginAction(context)).show()
        } else {
            PhoneLoginHelper.startOneKeyLogin(context)
            TranslationAnalytics.reportEvent(
                "login_dialog_show", mapOf("source" to LoginDialogs.fromPage)
            )
        }
    }
}
