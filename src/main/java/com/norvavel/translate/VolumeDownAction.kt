/*
 * Click handler that lowers the music stream volume by one step and shows the system volume panel.
 */
package com.norvavel.translate

import android.media.AudioManager
import android.view.View

object VolumeDownAction : (View) -> Unit {
    override fun invoke(view: View) {
        val manager: AudioManager = AndroidServices.audioManager
        val flags: Int = AudioManager.FLAG_SHOW_UI
        // -1 is AudioManager.ADJUST_LOWER, which lowers the volume by a single step.
        manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, -1, flags)
    }
}
