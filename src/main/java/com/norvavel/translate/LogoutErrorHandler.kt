/*
 * Logout failure callback; for any throwable, it shows the account-logout-failed toast resource.
 */
package com.norvavel.translate

import com.raltevo.simple.module.setting.LogoutActivity

/**
 * 注销错误回调
 */
class LogoutErrorHandler(private val activity: LogoutActivity) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        ToastUtil.showToastResourceOffset(R.string.hello_logout_account_failed)
        activity.getSimpleClassName()
        error.message
    }
}
