/*
 * Sets the fragment's volume bar to the music-stream volume as a fraction of its maximum, e.g. 5
 * of 15 gives about 0.33; volume must not be null.
 */
package com.norvavel.translate

import android.media.AudioManager

import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

class VolumeChangeListener(private val fragment: HeadsetSettingsDetailSettingsFragment) :
    Function1<Int?, Unit> {
    override fun invoke(volume: Int?) {
        fragment.binding?.volumeBar?.progress =
            volume!!.toFloat() / AndroidServices.audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }
}
