/*
 * Shows the experience plan screen, with a switch image whose selected state mirrors the stored
 * "key_experience_plan" flag and a back image that closes the screen. Top insets are applied as a
 * margin on the container.
 */
package com.raltevo.simple.module.setting

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.norvavel.translate.AudioControlPrefs
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.FinishActivityLambda
import com.norvavel.translate.InsetsTopMarginListener
import com.norvavel.translate.ScreenImageBinding
import com.norvavel.translate.SwitchClickListener
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

/**
 * 体验计划
 */
class ExperiencePlanActivity :
    BaseBindingActivity<ScreenImageBinding>(R.layout.activity_experience_plan) {

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.container?.let { containerView ->
            ViewCompat.setOnApplyWindowInsetsListener(
                containerView,
                InsetsTopMarginListener(containerView, 1)
            )
        }
        // A missing key reads as false, so the switch starts unselected on first launch.
        val enabledPlan = AudioControlPrefs.getInstance().getBoolean(
            "key_experience_plan",
            false
        )
        binding?.rightImage?.isSelected = enabledPlan
        binding?.leftImage?.setThrottledClickListener(FinishActivityLambda(this))
        // A plain listener rather than the throttled one, so every tap reaches
        // SwitchClickListener.
        binding?.rightImage?.setOnClickListener(SwitchClickListener(this, 5))
    }
}
