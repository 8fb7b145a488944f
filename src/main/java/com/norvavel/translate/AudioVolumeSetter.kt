/*
 * Sets the music stream volume to a fraction of its maximum and shows the system volume UI.
 */
package com.norvavel.translate

import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC

object AudioVolumeSetter : (Float) -> Unit {

    override fun invoke(it: Float) {
        AndroidServices.audioManager.run {
            // A fraction of 0.5 with a 15-step maximum truncates to 7.
            val volume = (it * getStreamMaxVolume(STREAM_MUSIC)).toInt()
            setStreamVolume(
                STREAM_MUSIC,
                volume.coerceAtMost(getStreamMaxVolume(STREAM_MUSIC)),
                AudioManager.FLAG_SHOW_UI
            )
        }
    }
}
