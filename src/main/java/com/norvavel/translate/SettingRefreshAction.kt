package com.norvavel.translate

import com.raltevo.simple.module.setting.SettingActivity

internal class SettingRefreshAction(
    private val activity: SettingActivity
) : Function0<Unit> {
    override fun invoke() {
        val isVip = UserManager.getInstance().isVip
        val localUserInfo = UserManager.getInstance().localUserInfo
        // Missing user info counts as no pending change.
        val hasPendingChange = localUserInfo != null && localUserInfo.isRenewal
        // Set first, so it already holds when the update calls run.
        activity.hasPendingChange = hasPendingChange
        SettingActivity.updateVipState(activity, isVip)
        SettingActivity.updateUserInfo(activity)
    }
}
