package com.norvavel.translate

import android.content.Context
import android.media.AudioManager

/** System services the voice and headset screens read, from the application context. */
object AndroidServices {
    val audioManager: AudioManager
        get() = AppContextHolder.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
