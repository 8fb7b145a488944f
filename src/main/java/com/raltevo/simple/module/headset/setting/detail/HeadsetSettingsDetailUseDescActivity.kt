package com.raltevo.simple.module.headset.setting.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.InsetsPaddingListener4
import com.norvavel.translate.ScrollImageBinding
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

/** 耳机使用说明: how to use the headset modes (a scrolled page with a back arrow). */
class HeadsetSettingsDetailUseDescActivity :
    BaseBindingActivity<ScrollImageBinding>(R.layout.activity_headset_settings_use_desc_layout) {

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, HeadsetSettingsDetailUseDescActivity::class.java))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.divider?.let { ViewCompat.setOnApplyWindowInsetsListener(it, InsetsPaddingListener4(0, it)) }
        binding?.imageView?.setThrottledClickListener { finish() }
    }
}
