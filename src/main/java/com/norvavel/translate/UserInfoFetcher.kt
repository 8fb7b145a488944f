package com.norvavel.translate

import com.base.subscribe.UserManager

class UserInfoFetcher(
    val listener: (GetUserInfoResponse?) -> Unit
) {

    fun fetch() {
        // The listener gets the response, or null, through UserInfoResultHandler.
        UserManager.fetchUserInfo(UserInfoResultHandler(listener))
    }
}
