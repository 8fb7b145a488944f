/*
 * Records a switch change as a pending change on the settings screen.
 */
package com.norvavel.translate

import com.raltevo.simple.module.setting.SettingActivity

class SettingToggleListener(val activity: SettingActivity) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.hasPendingChange = isChecked
    }
}
