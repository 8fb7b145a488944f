/*
 * Opens the login activity's privacy policy URL in a web page titled with the privacy string;
 * interval is handed to SafeClickListener.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.login.ALiLoginActivity

class PrivacyPolicyClickListener(val activity: ALiLoginActivity, interval: Int) :
    SafeClickListener(interval) {
    override fun onClick(view: View) {
        ToastUtil.startWebActivity(activity, activity.privacyUrl, activity.getString(R.string.str_privacy_policy))
    }
}
