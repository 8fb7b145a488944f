/*
 * Error callback for the settings screen that shows the setting_change_failed toast when a setting
 * change throws.
 */
package com.norvavel.translate

import com.raltevo.simple.module.setting.SettingActivity

class SettingErrorHandler2(
    private val activity: SettingActivity,
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        ToastUtil.showToastResourceOffset(R.string.setting_change_failed)
        val tag = SettingActivity.DEFAULT_CODE
        val tag2 = activity.getSimpleClassName()
        it.message
    }
}
