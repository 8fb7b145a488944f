/*
 * Queries the current user and shows the network-error toast only when a user exists but is not
 * VIP; a null user shows nothing.
 */
package com.norvavel.translate

import com.base.subscribe.UserManager
import com.norvavel.translate.ToastUtil.Companion.showToastResourceOffset

class VipCheckCoroutine2 {
    suspend fun checkVip() {
        val it = UserManager.queryUser()
        if(it != null && !it.isVip){
            showToastResourceOffset(R.string.status_network_error)
        }
    }
}
