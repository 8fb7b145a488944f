/*
 * Starts playback as soon as the MediaPlayer finishes preparing. A null player is ignored.
 */
package com.norvavel.translate

import android.media.MediaPlayer

class PlayerPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        mp?.start()
    }
}
