/*
 * When the user is not logged in, a tap opens the login dialog with source vip_user_info and sets
 * vipUserInfoAutoShown from its callback. Otherwise the tap does nothing.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.multiple.VipUserInfoActivity

/**
 * VipUserInfoActivity点击事件：未登录则显示登录弹框
 */
class VipUserInfoClickListener(
    private val activity: VipUserInfoActivity
): (View) -> Unit {
    override fun invoke(it: View) {
        val isLoggedIn = LoginHelper.instance.isLoggedIn()
        if (isLoggedIn.not()) {
            LoginDialogs.show(activity, "vip_user_info", false){
               LoginHelper.instance.vipUserInfoAutoShown = true
            }
        }
    }
}
