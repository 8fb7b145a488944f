package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.raltevo.simple.login.WxLoginActivity
import com.raltevo.simple.module.setting.WebClientActivity

/** PrivacyPolicyDialog's privacy agreement link (the page the sign-in screen's privacy link opens). */
class PrivacyClickSpan(private val dialog: PrivacyPolicyDialog) : WxLoginActivity.LinkSpan() {
    override fun onClick(view: View) {
        val context = dialog.context
        val bundle = Bundle().apply {
            putString("url", context.getString(R.string.app_privacy_policy_url))
            putString("title", context.getString(R.string.privacy_agreement))
        }
        WebClientActivity.Launcher.start(context, bundle)
    }
}

/** PrivacyPolicyDialog's user protocol link (the page the sign-in screen's agreement link opens). */
class ProtocolClickSpan(private val dialog: PrivacyPolicyDialog) : WxLoginActivity.LinkSpan() {
    override fun onClick(view: View) {
        val context = dialog.context
        val bundle = Bundle().apply {
            putString("url", context.getString(R.string.base_url_2))
            putString("title", context.getString(R.string.str_user_protocol))
        }
        WebClientActivity.Launcher.start(context, bundle)
    }
}

/** Agreeing in PrivacyPolicyDialog ticks the sign-in screen's agreement and signs in with Alipay. */
class PrivacyPolicyDialogListener(private val activity: WxLoginActivity) : () -> Unit {
    override fun invoke() {
        activity.binding?.titleText?.isSelected = true
        WxLoginActivity.loginWithAlipay(activity)
    }
}
