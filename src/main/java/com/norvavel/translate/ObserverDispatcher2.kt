package com.norvavel.translate

import androidx.lifecycle.Observer
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

/**
 * 按 kind 区分来源页面，将变化的数据转交给 handler
 */
class ObserverDispatcher2(
    private val kind: Int,
    private val handler: (Any?) -> Unit
) : Observer<Any?> {

    /**
     * Kind 0, kind 1 and any other value all pass t to handler unchanged. The handler alone
     * decides what the change means.
     */
    override fun onChanged(t: Any?) {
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
