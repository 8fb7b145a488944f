/*
 * Starts playback once the player is prepared, and plays the animation only when the speaker is a
 * Lottie view.
 */
package com.norvavel.translate

import android.media.MediaPlayer
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class SpeakerPreparedListener(val speakerView: View) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.start()
        val v = speakerView
        if (v is LottieAnimationView) v.playAnimation()
    }
}
