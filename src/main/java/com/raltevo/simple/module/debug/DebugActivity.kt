/*
 * Binds the debug screen's four buttons and its option group to handlers. Each button goes through
 * ViewUtils' throttled listener: the second and fourth share NoOpClick, and the first and third
 * get handlers built with this activity.
 */
package com.raltevo.simple.module.debug

import android.os.Bundle
import com.norvavel.translate.BaseBindingActivity

import com.norvavel.translate.DebugFloatServiceLambda
import com.norvavel.translate.DebugPlanRadioListener
import com.norvavel.translate.DebugStorageClick
import com.norvavel.translate.NoOpClick
import com.norvavel.translate.OptionsBinding
import com.norvavel.translate.ViewUtils
import com.raltevo.simple.R

class DebugActivity : BaseBindingActivity<OptionsBinding>(R.layout.activity_debug) {
    override fun initViews(savedInstanceState: Bundle?) {
        binding?.secondButton?.let {
            ViewUtils.setThrottledClickListener(it, NoOpClick)
        }
        binding?.thirdButton?.let {
            ViewUtils.setThrottledClickListener(it, DebugFloatServiceLambda(this))
        }
        binding?.fourthButton?.let {
            ViewUtils.setThrottledClickListener(it, NoOpClick)
        }
        binding?.firstButton?.let {
            ViewUtils.setThrottledClickListener(it, DebugStorageClick(this))
        }

        // The radio listener is built with no arguments, so it receives nothing from this activity
        // beyond the checked-change callback.
        binding?.optionGroup?.setOnCheckedChangeListener(DebugPlanRadioListener())
    }

    companion object {
        /** A static value the plan radio listener reads first; nothing uses it. */
        const val defaultValue = 0
    }
}
