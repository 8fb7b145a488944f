/*
 * Result handler for the settings screen's one-key phone login: on true it calls
 * accelerateOneKeyLogin and then fetches user info; false or null shows a login-failed toast.
 */
package com.norvavel.translate

import com.jywell.phonelogin.PhoneLoginHelper
import com.raltevo.simple.module.setting.SettingActivity

class OneKeyLoginCallbackLambda(private val activity: SettingActivity) : (Boolean?) -> Unit {

    override fun invoke(success: Boolean?) {
        if (success == true) {
            PhoneLoginHelper.accelerateOneKeyLogin()
            UserManager2.fetchUserInfo(UserInfoFetchCallback(activity))
        } else {
            MiscUtils.showToastResourceOffset(R.string.string_login_failed)
        }
    }
}
