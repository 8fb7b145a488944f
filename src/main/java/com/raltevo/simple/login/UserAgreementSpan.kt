/*
 * Link span that, when tapped, starts WebClientActivity with two string extras from resources. The
 * "url" extra comes from base_url_2 and the "title" extra from ts_lo_pp_1. WxLoginActivity places
 * this span over the first bracketed title in its summary.
 */
package com.raltevo.simple.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.raltevo.simple.R
import com.raltevo.simple.module.setting.WebClientActivity

class UserAgreementSpan(val activity: WxLoginActivity) : WxLoginActivity.LinkSpan() {
    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("url", activity.resources.getString(R.string.base_url_2))
        bundle.putString("title", activity.getString(R.string.ts_lo_pp_1))
        val intent = Intent(activity, WebClientActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
