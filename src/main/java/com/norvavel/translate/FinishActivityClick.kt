/*
 * Finishes the held SettingActivity whenever it is invoked, whichever view was clicked.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.setting.SettingActivity

class FinishActivityClick(
    private val activity: SettingActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.finish()
    }
}
