/*
 * On each click, shows a new SubtitleSettingsDialog through the activity's supportFragmentManager,
 * with no tag.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleSettingsClickAction(private val activity: SubtitleTranslateActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        SubtitleSettingsDialog().show(activity.supportFragmentManager, null)
    }
}
