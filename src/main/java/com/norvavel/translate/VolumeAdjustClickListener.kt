/*
 * Click handler, kept as one shared instance, that raises the music stream volume by one step and
 * shows the system volume UI.
 */
package com.norvavel.translate

import android.media.AudioManager
import android.view.View

class VolumeAdjustClickListener : (View) -> Unit {

    companion object {

        val instance = VolumeAdjustClickListener()
    }

    override fun invoke(view: View) {
        AndroidServices.audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_RAISE,
            AudioManager.FLAG_SHOW_UI
        )
    }
}
