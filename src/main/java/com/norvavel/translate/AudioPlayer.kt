/*
 * Plays one audio URL at a time through a MediaPlayer kept in the controller, which also holds the
 * current callback and a prepared flag. play first tells the previous callback it is released and
 * frees the old player. It then builds a fresh player, makes the controller its prepared,
 * completion and error listener, and starts asynchronous preparation. stop frees the player but
 * keeps the callback, while release also drops the callback.
 */
package com.norvavel.translate

import android.content.Context
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.text.TextUtils

/**
 * InstanceHolder.instance, InstanceHolder.INSTANCE, Holder.INSTANCE and the companion's instance
 * all return the same object, so callers using any of them share one controller and player.
 */
class AudioPlayer {
    val controller = MediaPlayerController()

    class InstanceHolder {
        companion object {
            @JvmField
            val instance = AudioPlayer()

            /** The same player under the name the Java callers read (AudioPlayer.InstanceHolder.INSTANCE). */
            @JvmField
            val INSTANCE = instance
        }
    }

    /** The same player for the callers that name the holder Holder (AudioPlayer.Holder.INSTANCE). */
    class Holder {
        companion object {
            @JvmField
            val INSTANCE = InstanceHolder.instance
        }
    }

    companion object {
        val instance: AudioPlayer get() = InstanceHolder.instance
    }

    /**
     * A null context returns at once and leaves current playback alone. An empty or null url
     * reports onFail and then onRelease to the new callback without touching the current player.
     */
    fun play(context: Context?, url: String?, callback: MediaPlayerController.PlaybackCallback?) {
        if (context == null) {
            return
        }
        if (TextUtils.isEmpty(url)) {
            callback?.onFail()
            callback?.onRelease()
            return
        }

        // The outgoing callback hears onRelease before it is replaced, and the old player is
        // released and dropped, so at most one MediaPlayer is held per controller.
        controller.callback?.onRelease()
        controller.callback = callback
        controller.prepared = false
        controller.player?.release()
        controller.player = null

        val uri = Uri.parse(url)
        controller.player = MediaPlayer()

        try {
            if (controller.prepared) {
                controller.player?.pause()
                controller.player?.stop()
            }

            // Listeners are cleared and then all pointed at the controller, so prepared,
            // completion and error events from this player reach the controller.
            controller.player?.reset()
            controller.player?.setOnPreparedListener(null)
            controller.player?.setOnCompletionListener(null)
            controller.player?.setOnErrorListener(null)

            controller.player?.setOnErrorListener(controller)
            controller.player?.setOnCompletionListener(controller)
            controller.player?.setOnPreparedListener(controller)

            controller.player?.setDataSource(context, uri)
            // Speed is read from the stored float under key_play_speed and is 1.0 (normal speed)
            // when nothing is stored.
            controller.player?.playbackParams =
                PlaybackParams().setSpeed(AudioControlPrefs.getInstance().preferences()
                    .getFloat("key_play_speed", 1.0f))
            // prepareAsync returns at once; readiness is reported later through the prepared
            // listener, which is the controller.
            controller.player?.prepareAsync()
        } catch (e: Exception) {
            // Only onFail is reported here. The callback and player stay on the controller until
            // the next play, stop or release.
            callback?.onFail()
        }
    }

    /**
     * Does nothing when there is no player. It keeps the callback, so the next play still sends
     * onRelease to it.
     */
    fun stop() {
        controller.player?.apply {
            controller.prepared = false
            stop()
            release()
            controller.player = null
        }
    }

    /** Stops and releases the player and drops its callback (a screen going away). */
    fun release() {
        stop()
        // The callback is cleared after stop, so the old callback gets no onRelease from a later
        // play.
        clearListener()
    }

    fun clearListener() {
        controller.callback = null
    }
}
