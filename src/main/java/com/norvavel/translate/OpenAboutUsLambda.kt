/*
 * Click handler that starts AboutUsActivity from the fragment's host activity. If the fragment has
 * no activity, the click does nothing.
 */
package com.norvavel.translate

import android.content.Context
import android.content.Intent
import android.view.View
import com.raltevo.simple.module.setting.AboutUsActivity

@Suppress("FunctionName")
fun OpenAboutUsLambda(fragment: PersonalCenterFragment): (@ParameterName(name = "it") View) -> Unit {
    return {
        val activity: Context? = fragment.activity
        if (activity != null) {
            activity.startActivity(Intent(activity, AboutUsActivity::class.java))
        }
    }
}
