package com.norvavel.translate

import com.base.subscribe.bean.UserInfo
import com.raltevo.simple.module.setting.SettingActivity

/** After a one-key sign-in on the settings screen: the fetched user refreshes its VIP and user rows. */
internal class UserInfoFetchCallback(private val activity: SettingActivity) : (UserInfo?) -> Unit {
    override fun invoke(userInfo: UserInfo?) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            SettingRefreshAction(activity).invoke()
        }
    }
}
