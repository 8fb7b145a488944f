package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.setting.SettingActivity

/**
 * Click listener of an activity's view; [kind] selects the action. Kind 4, the settings page's
 * account header: a logged-out user is sent to sign-in, and a sign-in fetches the user info for the page.
 */
class ActivityClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            else -> {
                val activity = target as SettingActivity
                if (!UserManager2.isLoggedIn()) {
                    LoginDialogs.show(activity, "设置", true) { OneKeyLoginCallbackLambda(activity).invoke(true) }
                }
            }
        }
    }
}
