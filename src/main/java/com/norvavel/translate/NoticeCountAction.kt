/*
 * Shows a count on the settings screen's subtitle: null is ignored, zero or less hides the
 * subtitle, and counts above 99 show the 99-plus string.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.setting.SettingActivity

class NoticeCountAction(private val activity: SettingActivity) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val count = value as Int? ?: return
        activity.binding?.subtitleText?.let {
            it.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
        activity.binding?.subtitleText?.text =
            if (count > 99) activity.getString(R.string.str_99_plus) else count.toString()
    }

}
