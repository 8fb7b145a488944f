/*
 * Login callback for the WeChat login activity: it tracks success or failure, shows an error
 * toast, and on success refreshes the user info and then closes the login page.
 */
package com.norvavel.translate

import com.base.subscribe.UserManager
import com.jywell.phonelogin.PhoneLoginHelper
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import com.raltevo.simple.login.WxLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 登录结果监听器
 *
 * 处理微信登录和用户信息更新的回调
 */
class LoginResultListener(private val activity: WxLoginActivity) : LoginListener {

    override fun onStart() {

    }

    override fun onError(code: Int, message: String?, detail: String?) {
        // 统计登录失败
        EventTracker.trackLoginFailed("ali", "$code-$message-$detail")

        // Only the message "H3017" gets its own toast string, and every other failure gets the
        // generic one.
        if (message == "H3017") {
            ToastUtil.showToastResourceOffset(R.string.norvavel_id_e6aefe17887e)
        } else {
            ToastUtil.showToastResourceOffset(R.string.norvavel_id_fa790e7cf1c9)
        }
    }

    override fun onSuccess(user: User?) {
        // 统计登录成功
        val loginDuration = System.currentTimeMillis() - LoginDialogs.startTimeMillis
        EventTracker.trackLoginSuccess(loginDuration, "ali")

        // 执行登录成功回调
        PaySdk.onLoginSuccess()

        // 在主线程更新用户信息，失败时忽略
        AppCoroutineScopes.scope.launch(AppCoroutineScopes.context + Dispatchers.Main) {
            // Exceptions thrown by updateUserInfo are swallowed here.
            runCatching {
                UserManager.updateUserInfo(user, VipStatusCallback {
                    // The activity is finished only if it is still alive when the VIP status
                    // callback runs.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        PhoneLoginHelper.closeLoginPage()
                        activity.finish()
                    }
                })
            }
        }
    }


}
