/*
 * Callback after user info is fetched. It ignores its argument, sets the fragment's VIP status
 * from LoginHelper, then calls refreshUserInfo.
 */
package com.norvavel.translate

import com.base.subscribe.bean.UserInfo

class UserInfoUpdateHandler(private val host: PersonalCenterFragment) : Function1<UserInfo?, Unit> {
    override fun invoke(userInfo: UserInfo?) {
        host.updateVipStatus(LoginHelper.isVip())
        host.refreshUserInfo()
    }
}
