/*
 * Sets the activity's renewal flag from the local user info, then refreshes its VIP state and user
 * info.
 */
package com.norvavel.translate

import com.base.subscribe.UserManager
import com.raltevo.simple.module.setting.SettingActivity

internal class SettingRefreshAction(
    private val activity: SettingActivity
) : Function0<Unit> {
    override fun invoke() {
        val isVip = UserManager.isVip()
        val localUserInfo = UserManager.getLocalUserInfo()
        // Missing local user info counts as no pending change.
        val hasPendingChange = localUserInfo != null && localUserInfo.isRenewal
        activity.hasPendingChange = hasPendingChange
        SettingActivity.updateVipState(activity, isVip)
        SettingActivity.updateUserInfo(activity)
    }
}
