/*
 * Click handler that opens the headset use-description screen, using the fragment's context.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.setting.HeadsetSettingsFragment
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailUseDescActivity

/**
 * 使用说明入口点击事件处理器
 */
class OpenUseDescLambda(private val fragment: HeadsetSettingsFragment) : (View) -> Unit {
	override fun invoke(v: View) {
		// requireContext throws IllegalStateException if the fragment is not attached when the
		// click arrives.
		HeadsetSettingsDetailUseDescActivity.show(fragment.requireContext())
	}
}
