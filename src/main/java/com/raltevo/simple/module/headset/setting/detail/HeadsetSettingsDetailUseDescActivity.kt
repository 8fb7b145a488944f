package com.raltevo.simple.module.headset.setting.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.VideoView
import androidx.core.view.ViewCompat
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.InsetsPaddingListener4
import com.norvavel.translate.LoopOnCompletionListener
import com.norvavel.translate.ScrollImageBinding
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import java.io.File

/**
 * 耳机使用说明: how to use the headset modes (a scrolled page with a back arrow), with the intro
 * video that the app copies to its files on start (CopyHeadsetIntroVideo), played in a loop.
 */
class HeadsetSettingsDetailUseDescActivity :
    BaseBindingActivity<ScrollImageBinding>(R.layout.activity_headset_settings_use_desc_layout) {

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, HeadsetSettingsDetailUseDescActivity::class.java))
        }
    }

    val videoView: VideoView get() = findViewById(R.id.videoView)

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.divider?.let { ViewCompat.setOnApplyWindowInsetsListener(it, InsetsPaddingListener4(0, it)) }
        binding?.imageView?.setThrottledClickListener { finish() }
        videoView.setVideoPath(File(filesDir, "headset_trans_intro.mp4").path)
        videoView.setOnCompletionListener(LoopOnCompletionListener(this))
        videoView.start()
    }
}
