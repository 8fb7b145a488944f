/*
 * Closes the owning settings description activity on any click by calling finish.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailUseDescActivity

class HeadsetSettingsCloseHandler(private val owner: HeadsetSettingsDetailUseDescActivity) : (View) -> Unit {
    override fun invoke(view: View) = owner.finish()
}
