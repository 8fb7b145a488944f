/*
 * Decides on a click whether to open renewal management or show the login-check toast.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.renewal.RenewalManagerActivity
import com.raltevo.simple.module.setting.SettingActivity

// Lambda for vip setting click.
class VipSettingClickAction(private val activity: SettingActivity) : (View) -> Unit {
    /**
     * All three checks must hold, so a logged-in VIP whose hasPendingChange is false still gets
     * the login-check toast.
     */
    override fun invoke(view: View) {
        if (UserManager2.instance.isLoggedIn() && UserManager2.instance.isVip() && activity.hasPendingChange) RenewalManagerActivity.Launcher.start(view.context) else ToastUtil.showToastResource(R.string.login_check_tip)
    }
}
