/*
 * Restarts the activity's video view each time playback completes, so the video plays over and
 * over.
 */
package com.norvavel.translate

import android.media.MediaPlayer
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailUseDescActivity

class LoopOnCompletionListener(private val activity: HeadsetSettingsDetailUseDescActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.videoView.start()
    }
}
