/*
 * Observer that forwards every changed value to handler unchanged; kind is fixed at construction
 * and only selects which branch runs.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

/**
 * 按 kind 区分来源页面，将变化的数据转交给 handler
 */
class ObserverDispatcher2<T>(
    private val kind: Int,
    private val handler: (T) -> Unit
) : Observer<T> {

    override fun onChanged(t: T) {
        // Kinds 0 and 1 have their own branches and any other value falls to else, but every
        // branch ends by calling handler with t, so delivery does not depend on kind.
        when (kind) {
            0 -> {
                DocumentTransActivity.DEFAULT_STATE
                handler(t)
            }
            1 -> {
                HeadsetTranslateModeOutputFragment.DEFAULT_INDEX
                handler(t)
            }
            else -> {
                HeadsetSettingsDetailSettingsFragment.defaultValue
                handler(t)
            }
        }
    }
}
