package com.norvavel.translate

import android.view.View
import com.norvavel.translate.ToastUtil.Companion.showToastResourceOffset
import com.raltevo.simple.module.renewal.RenewalManagerActivity

/**
 * 续费点击回调。
 *
 * 条件满足时跳转到续费管理页面，否则弹出提示。
 */
class RenewalClickHandler(private val viewModel: PersonalCenterFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Logged in, VIP and on a subscription (the fragment's personalizedEnabled) must all hold. Otherwise only a
        // toast is shown.
        if (LoginHelper.instance.isLoggedIn() &&
            LoginHelper.instance.isVip() &&
            viewModel.personalizedEnabled) {
            RenewalManagerActivity.Launcher.start(p1.context)
        } else {
            showToastResourceOffset(R.string.renewal_incompatible_2)
        }
    }
}
