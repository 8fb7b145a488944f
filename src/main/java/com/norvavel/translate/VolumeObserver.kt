/*
 * Reports the music stream's current volume to the callback each time onChange fires. With a null
 * Handler, onChange is not posted to any particular thread. The observer receives changes only
 * after being registered with a ContentResolver.
 */
package com.norvavel.translate

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager

class VolumeObserver(
    val context: Context,
    private val callback: (Int) -> Unit,
) : ContentObserver(null) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        callback(currentVolume)
    }
}
