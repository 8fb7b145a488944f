// Stand-in for the Youdao streaming-ASR SDK's Bluetooth headset state (not the real SDK; its engine is
// stubs/com/youdao/ydasr/AsrManager), which the SDK's receiver BluetoothAudioReceiver drives: once a
// headset's link is up the timer starts SCO audio (pending until the SCO state says connected), and the
// engine's handler hears when headset audio comes and goes.
package com.norvavel.translate

import android.content.Context
import android.media.AudioManager
import android.os.CountDownTimer

class BluetoothHeadsetState(context: Context, val asrHandler: AudioHandler) {
    /** What the engine does as headset audio comes and goes. */
    interface AudioHandler {
        fun stopBluetoothStreamIn()
        fun onBluetoothAudioConnected()
        fun onBluetoothAudioDisconnected()
    }

    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var headsetConnected = false
    var scoPending = false

    /** Starts SCO a second after the headset's link came up, and marks it pending. */
    val scoTimer = object : CountDownTimer(1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            scoPending = true
            audioManager.startBluetoothSco()
        }
    }

    /** Drops a start of SCO that hasn't run yet. */
    fun reset() {
        scoTimer.cancel()
    }
}
