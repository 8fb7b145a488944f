/*
 * Link span that, when tapped, starts WebClientActivity with two string extras from resources. The
 * "url" extra comes from app_privacy_policy_url and the "title" extra from us_login_agreement.
 * WxLoginActivity places this span over the second bracketed title in its summary.
 */
package com.raltevo.simple.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.raltevo.simple.R
import com.raltevo.simple.module.setting.WebClientActivity

class PrivacyPolicySpan(val activity: WxLoginActivity) : WxLoginActivity.LinkSpan() {
    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("url", activity.resources.getString(R.string.app_privacy_policy_url))
        bundle.putString("title", activity.getString(R.string.us_login_agreement))
        val intent = Intent(activity, WebClientActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
