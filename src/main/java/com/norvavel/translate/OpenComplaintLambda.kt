/*
 * Click handler that starts ComplaintActivity, using the settings activity as the launch context.
 * The clicked view is ignored.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.complaint.ComplaintActivity
import com.raltevo.simple.module.setting.SettingActivity

fun OpenComplaintLambda(activity: SettingActivity): (@ParameterName(name = "it") View) -> Unit {
    return {
        activity.startActivity(Intent(activity, ComplaintActivity::class.java))
    }
}
