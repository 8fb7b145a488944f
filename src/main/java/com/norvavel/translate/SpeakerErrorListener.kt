/*
 * On a playback error, resets the MediaPlayer and, if the speaker view is a Lottie animation,
 * stops it on its last frame. Returning true marks the error handled, so no completion callback
 * follows.
 */
package com.norvavel.translate

import android.media.MediaPlayer
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class SpeakerErrorListener(private val speakerView: View) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        mp.reset()
        if (this.speakerView is LottieAnimationView) {
            val lottieAnimationView = this.speakerView
            lottieAnimationView.cancelAnimation()
            lottieAnimationView.progress = 1.0f
        }

        return true
    }
}
