/*
 * Click handler that opens the notice center from the given settings activity, ignoring the
 * clicked view.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.notice.NoticeCenterActivity
import com.raltevo.simple.module.setting.SettingActivity

class SettingNoticeClickLambda(val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(v: View) = NoticeCenterActivity.IntentLauncher.start(activity)
}
