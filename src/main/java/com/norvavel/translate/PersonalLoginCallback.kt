package com.norvavel.translate

/** The Me tab's sign-in: once signed in, the user info is fetched and the tab refreshed. */
class PersonalLoginCallback(private val fragment: PersonalCenterFragment) : () -> Unit {
    override fun invoke() {
        LoginHelper.fetchUserInfo { fragment.updateVipStatus(LoginHelper.isVip()); fragment.refreshUserInfo() }
    }
}
