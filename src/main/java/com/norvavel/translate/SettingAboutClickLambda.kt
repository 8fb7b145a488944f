/*
 * Click handler on the settings screen that opens the about-us screen, using the settings activity
 * itself as the starting context.
 */
package com.norvavel.translate

import android.content.Context
import android.content.Intent
import android.view.View
import com.raltevo.simple.module.setting.AboutUsActivity
import com.raltevo.simple.module.setting.SettingActivity

class SettingAboutClickLambda(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val context: Context = activity
        context.startActivity(Intent(context, AboutUsActivity::class.java))
    }
}
