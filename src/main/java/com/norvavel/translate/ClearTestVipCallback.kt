package com.norvavel.translate

import com.raltevo.simple.module.setting.AboutUsActivity

/**
 * The About page's debug "clear test VIP": on success the user is loaded again, so the page and
 * the gates see the cleared state; either way the result is toasted.
 */
class ClearTestVipCallback(private val activity: AboutUsActivity) : (Boolean) -> Unit {
    override fun invoke(cleared: Boolean) {
        if (activity.isFinishing || activity.isDestroyed) return
        if (cleared) {
            UserManager2.fetchUserInfo(null)
            ToastUtil.showToastResource(R.string.hello_close_success)
        } else {
            ToastUtil.showToastResource(R.string.failed)
        }
    }
}
