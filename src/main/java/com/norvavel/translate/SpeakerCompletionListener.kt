/*
 * When playback completes, the speaker view's Lottie animation is stopped and set to its last
 * frame; views of other types are left unchanged.
 */
package com.norvavel.translate

import android.media.MediaPlayer
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class SpeakerCompletionListener(val speakerView: View) : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            if (speakerView is LottieAnimationView) {
                speakerView.cancelAnimation()
                speakerView.progress = 1f
            }
        }
    }
