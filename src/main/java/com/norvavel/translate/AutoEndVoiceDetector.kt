package com.norvavel.translate

/**
 * The headset modes' auto end of speech: the recogniser hands it an empty chunk after 3 s without
 * speech, and it answers that the utterance is over (the recogniser then reports the stop).
 */
class AutoEndVoiceDetector : AudioDataListener {
    override fun handle(data: ByteArray, language: String, callback: AudioDataListener.Callback) {
        if (data.isEmpty()) callback.onResult("")
    }
}
