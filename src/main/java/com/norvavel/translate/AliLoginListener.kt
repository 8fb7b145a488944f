/*
 * Receives login callbacks from the pay SDK for an ALiLoginActivity. Each stage is logged, and a
 * failure shows a toast on that activity. A successful login passes the user to
 * UserManager.updateUserInfo along with an ActionAction built from the activity and 0.
 */
package com.norvavel.translate

import android.widget.Toast
import com.base.subscribe.R
import com.base.subscribe.UserManager
import com.base.subscribe.module.login.ALiLoginActivity
import com.tools.pay.LoginListener
import com.tools.pay.entity.User

/**
 * ALiLoginActivity 的登录回调
 */
class AliLoginListener(private val activity: ALiLoginActivity) : LoginListener {

    /**
     * 开始
     */
    override fun onStart() {
        AppLogger.log("ALiLoginActivity", "login pay sdk onStart")
    }

    /**
     * 错误
     *
     * @param statusCode  状态码
     * @param messageInfo 错误信息编码
     * @param message     错误提示信息
     */
    override fun onError(statusCode: Int, messageInfo: String?, message: String?) {
        AppLogger.log(
            "ALiLoginActivity",
            "login failed code = " + statusCode + ", messageInfo = " + messageInfo +
                    ", message = " + message
        )
        // Status 300 with info H3017 shows the bind-failure message instead of the generic login
        // failure, and the return keeps the second toast from also appearing.
        if (statusCode == 300 && messageInfo == "H3017") {
            Toast.makeText(activity, R.string.str_bind_fail, Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(activity, R.string.str_login_fail, Toast.LENGTH_SHORT).show()
    }

    /**
     * 成功
     */
    override fun onSuccess(user: User?) {
        AppLogger.log("ALiLoginActivity", "login success")
        // The user may be null here and is passed on unchanged.
        UserManager.updateUserInfo(
            user, ActionAction(
                activity, 0
            )
        )
    }

}
