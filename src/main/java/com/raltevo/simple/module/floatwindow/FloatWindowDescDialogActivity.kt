package com.raltevo.simple.module.floatwindow

import android.os.Bundle
import com.norvavel.translate.AnimationLayoutBinding
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.DispatchingRunnable
import com.raltevo.simple.R

/**
 * The floating-window promo (its callers: the home idle tasks and the
 * screen-translation page open it, DispatchingRunnable kind 2 slides its panel in). A tap on the
 * page closes it.
 */
class FloatWindowDescDialogActivity :
    BaseBindingActivity<AnimationLayoutBinding>(R.layout.activity_float_window_desc) {

    /** Where the panel starts below its place before it slides in. */
    var translationOffset: Float = 0f

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.root?.setOnClickListener { finish() }
        binding?.layoutRoot?.post(DispatchingRunnable(this, 2))
    }
}
