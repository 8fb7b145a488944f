package com.norvavel.translate

import android.media.MediaPlayer
import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator

/** The headset media-session restart HeadsetAudioRouter posts after SCO stops (EventUploadTask kind 0). */
typealias FlushTask = EventUploadTask

/** Runs the speaker-routing callback once the route has settled. */
class DelayedCallbackTask(private val callback: (() -> Unit)?, val kind: Int) : Runnable {
    private var indicator: BaseBannerIndicator? = null

    /** The subscribe SDK banner's posted form: kind 2 moves its indicator to the current page. */
    constructor(indicator: BaseBannerIndicator, kind: Int) : this(null, kind) {
        this.indicator = indicator
    }

    override fun run() {
        if (kind == 2) indicator?.updateIndicator() else callback?.invoke()
    }
}

/** Takes the audio off the headset's SCO link, so what plays next comes out of the speaker. */
class SpeakerphoneDisableTask : Runnable {
    override fun run() {
        val audioManager = HeadsetAudioRouter.audioManager
        if (audioManager.isBluetoothScoOn) {
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
        }
    }
}

/** A tip sound that fails to play is dropped, so the next tip starts with a fresh player. */
class MediaErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        mp?.release()
        if (HeadsetAudioRouter.player === mp) HeadsetAudioRouter.player = null
        return true
    }
}
