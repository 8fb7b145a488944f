/*
 * On click, opens PhoneInfoDialog with the activity's cached nickname and selected language,
 * falling back to string resources when either is null.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.setting.SettingActivity

public class SettingsDialogClickHandler(
	private val activity: SettingActivity,
): (View) -> Unit {

	override fun invoke(v: View) {
		val nickname = activity.cachedNickName ?: activity.getString(R.string.ts_phone_number)
		val language = activity.selectedLanguage ?: activity.getString(R.string.ts_online_custom_time)
		PhoneInfoDialog(activity, nickname, language).show()
	}
}
