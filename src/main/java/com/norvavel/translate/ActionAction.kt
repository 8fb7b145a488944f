package com.norvavel.translate

import android.widget.Toast
import com.base.subscribe.R
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.login.ALiLoginActivity

/**
 * What a sign-in page does once the signed-in user is loaded, by kind. Kind 0 (ALiLoginActivity):
 * says so and closes the page.
 */
class ActionAction(private val target: Any, private val kind: Int) : (UserInfo?) -> Unit {
    override fun invoke(userInfo: UserInfo?) {
        when (kind) {
            0 -> {
                val activity = target as ALiLoginActivity
                if (activity.isFinishing || activity.isDestroyed) return
                Toast.makeText(activity, R.string.str_login_suc, Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        }
    }
}
