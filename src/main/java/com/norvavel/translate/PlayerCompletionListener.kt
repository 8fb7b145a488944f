/*
 * Once playback ends, frees the finished MediaPlayer and clears the shared
 * HeadsetAudioRouter.player field.
 */
package com.norvavel.translate

import android.media.MediaPlayer

class PlayerCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        // 关键：播完后释放资源，把player置为null
        mp.release()
        HeadsetAudioRouter.player = null
    }
}
