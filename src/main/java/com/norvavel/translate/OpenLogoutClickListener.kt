/*
 * Opens LogoutActivity from the about-us activity when clicked, ignoring the view and adding no
 * extras to the intent.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.setting.AboutUsActivity
import com.raltevo.simple.module.setting.LogoutActivity

class OpenLogoutClickListener(private val activity: AboutUsActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val NO_VALUE = LogoutActivity.NO_VALUE
        with(activity) {
            startActivity(Intent(this, LogoutActivity::class.java))
        }
    }
}
