package com.norvavel.translate

import androidx.fragment.app.FragmentActivity

/**
 * A speech recogniser engine. The Youdao engine records itself (init, setLanguages,
 * startListening/stopListening); the Microsoft engine listens on the microphone continuously
 * (initRecognizer, setLanguagePair, startRecognition/stopRecognition). Each implements its own
 * set; a member an engine does not offer is refused.
 */
interface SpeechEngine {
    fun setAppKey(appKey: String?) {}
    fun setStreamSign(streamSign: String?) {}
    fun setLanguages(languages: Array<String>?): Unit = throw UnsupportedOperationException()
    fun init(activity: FragmentActivity): Unit = throw UnsupportedOperationException()
    fun startListening(): Boolean = throw UnsupportedOperationException()
    fun stopListening(): Boolean = throw UnsupportedOperationException()
    fun attachActivity(activity: FragmentActivity): Unit = throw UnsupportedOperationException()
    fun setConverter(converter: AudioDataListener?): Unit = throw UnsupportedOperationException()
    fun setListener(listener: AudioDataListener?): Unit = throw UnsupportedOperationException()
    fun initRecognizer(activity: FragmentActivity): Unit = throw UnsupportedOperationException()
    fun restartRecognizer(activity: FragmentActivity): Unit = throw UnsupportedOperationException()
    fun setLanguagePair(langs: Array<String?>): Unit = throw UnsupportedOperationException()
    fun setSourceLang(sourceLang: String): Unit = throw UnsupportedOperationException()
    fun setTargetLang(targetLang: String): Unit = throw UnsupportedOperationException()
    fun startRecognition(): Boolean = throw UnsupportedOperationException()
    fun stopRecognition(): Boolean = throw UnsupportedOperationException()
    fun onDestroy()
}

/**
 * Takes what a recogniser heard with the language it detected, and answers with the translation
 * (the Microsoft engine hands it an empty chunk after 3 s without speech). The handlers named it
 * ByteArrayConverter, which is an ML Kit component factory of the same renamed name.
 */
interface AudioDataListener {
    fun handle(data: ByteArray, language: String, callback: Callback)

    interface Callback {
        fun onResult(translated: String)
        fun onError(error: String)
    }
}

/** What a speech engine reports: session start/stop, audio frames, errors and recognised text. */
interface AsrListener2 {
    fun onAsrInit()
    fun onAsrStart()
    fun onPartialResult(text: String?, linkId: String?)
    fun onFinalResult(content: String?, linkId: String?, language: String?, isLongPress: Boolean)
    fun onAsrStop()
}

/** The voice screen's listener: the engine's error report (code and description) is its onError. */
interface SpeechCallback : AsrListener2 {
    fun onError(errorCode: String?, desc: String?)
    override fun onPartialResult(text: String?, linkId: String?) = onError(text, linkId)
}

/**
 * The recorder the voice screen drives: it records through the Youdao engine, which recognises
 * what was said in the language pair set, and reports to the listener.
 */
class SpeechHandler(listener: AsrListener2?) {
    private val engine: SpeechEngine = YoudaoSpeechHandler(listener)

    fun init(activity: FragmentActivity) = engine.init(activity)

    fun setLanguages(from: String, to: String) = engine.setLanguages(arrayOf(from, to))

    fun startRecord(): Boolean = engine.startListening()

    fun stopRecord(): Boolean = engine.stopListening()

    /** Hearing without a push: the simultaneous screen starts the recorder once permissions are in. */
    fun start(activity: FragmentActivity): Boolean {
        init(activity)
        return startRecord()
    }

    fun onDestroy() = engine.onDestroy()
}
