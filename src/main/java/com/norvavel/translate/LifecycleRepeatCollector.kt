/*
 * Suspends for the fragment's lifecycle and reruns its block each time the fragment is resumed. A
 * pending VIP request shows a success toast only when the user is logged in, and is then cleared.
 * Each run then fetches user info.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleRepeatCollector(private val host: PersonalCenterFragment) {
    suspend fun collect() {
        host.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (host.vipRequested) {
                if (LoginHelper.isLoggedIn()) {
                    MiscUtils.showToast(R.string.vip_open_success)
                }
                host.vipRequested = false
            }
            LoginHelper.fetchUserInfo(UserInfoUpdateHandler(host))
        }
    }
}
