/*
 * Handles a logout result. Only true resets phone login and payment state, shows the success toast
 * and closes the activity; false or null shows the network message and keeps the screen open.
 */
package com.norvavel.translate

import com.jywell.phonelogin.PhoneLoginHelper
import com.tools.pay.PaySdk
import com.raltevo.simple.module.setting.LogoutActivity

class LogoutResultHandler(private val activity: LogoutActivity) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        if (result == true) {
            PhoneLoginHelper.accelerateOneKeyLogin()
            PaySdk.clearAll()
            ToastUtil.showToastResourceOffset(R.string.logout_success)
            activity.finish()
        } else {
            ToastUtil.showToastResourceOffset(R.string.both_network)
        }
    }
}
