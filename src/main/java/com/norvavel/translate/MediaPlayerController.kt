/*
 * Receives a MediaPlayer's prepare, error and completion events, tracks whether the player is
 * prepared and passes each event on to an optional PlaybackCallback. The player field must be set
 * before preparation finishes, because onPrepared starts that field.
 */
package com.norvavel.translate

import android.media.MediaPlayer

class MediaPlayerController : MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    @JvmField
    var player: MediaPlayer? = null
    @JvmField
    var callback: PlaybackCallback? = null
    @JvmField
    var prepared: Boolean = false

    override fun onCompletion(mp: MediaPlayer?) {
        this.prepared = false
        this.callback?.apply {
            onComplete()
            onRelease()
        }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        this.callback?.apply {
            onFail()
            onRelease()
        }
        // Returning false reports the error as unhandled, so MediaPlayer then calls its completion
        // listener.
        return false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        this.prepared = true
        // Starts the player held by this controller, not the one passed in
        this.player?.start()
        this.callback?.onReady()
    }

    open class PlaybackCallback {
        open fun onComplete() {}
        open fun onRelease() {}
        open fun onFail() {}
        open fun onReady() {}
    }
}
