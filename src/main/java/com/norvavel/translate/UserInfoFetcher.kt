/*
 * Requests user info from UserManager and passes the result to listener through
 * UserInfoResultHandler.
 */
package com.norvavel.translate

import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo

class UserInfoFetcher(
    val listener: (UserInfo?) -> Unit
) {

    fun fetch() {
        UserManager.fetchUserInfo(UserInfoResultHandler(listener))
    }
}
