/*
 * Wraps the Microsoft Speech SDK for continuous recognition that auto-detects the spoken language
 * between sourceLang and targetLang. initRecognizer builds a SpeechRecognizer from the realtime
 * key and region held by TranslateTokenManager, and wires its events to handlers that are given
 * this object. startRecognition and stopRecognition keep the SDK's async calls in startFuture and
 * stopFuture, so a start, stop or rebuild is refused while the opposite call is still pending. The
 * language setters only change fields, so a new recognizer must be built before they take effect.
 * handleResult records the detected language, restarts the idle timer and posts the text to the
 * main thread.
 */
package com.norvavel.translate

import androidx.fragment.app.FragmentActivity
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageConfig
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageResult
import com.microsoft.cognitiveservices.speech.PropertyId
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import java.util.concurrent.Future

class MicrosoftSpeechHandler : SpeechEngine {
    constructor() : this(null)

    /**
     * The setters are renamed on the JVM so that they do not clash with the setSourceLang and
     * setTargetLang overrides, which have the same signature.
     */
    @set:JvmName("targetLangProperty")
    var targetLang = "en-US"
    @set:JvmName("sourceLangProperty")
    var sourceLang = "zh-CN"
    private var recognizer: SpeechRecognizer? = null
    private var listener: AudioDataListener? = null
    private val asrListener: AsrListener2?
    val owner: AsrListener2? get() = asrListener
    
    // 检测到的语言
    private var detectedLang: String = "zh-CN"
    
    // 空闲计时器：3秒无数据发送回调
    private var idleTimer: CountdownTimer? = null
    private val IDLE_TIMEOUT = 3000L // 3秒
    private val TIMER_CALLBACK_INTERVAL = 1000L // 每秒回调
    
    // Future 对象用于管理异步操作
    private var startFuture: Future<Void>? = null
    private var stopFuture: Future<Void>? = null

    /**
     * asrListener is fixed at construction. The no-argument constructor passes null, and in that
     * case onAsrStop is never called.
     */
    constructor(asrListener: AsrListener2?) {
        this.asrListener = asrListener
    }

    /**
     * A stop is requested before the recognizer is closed and dropped. isRecognizing is cleared so
     * that a later initRecognizer does not start recognition again, and the idle timer is
     * cancelled along with its pending empty-data callback.
     */
    override fun onDestroy() {
        stopRecognition()
        recognizer?.close()
        recognizer = null
        isRecognizing = false
        idleTimer?.cancel()
        idleTimer = null
    }

    override fun setListener(listener: AudioDataListener?) {
        this.listener = listener
    }



    /**
     * Returns false when there is no recognizer, when a start is still pending, or when the SDK
     * throws. If an earlier stop is still pending, no new stop is issued, but isRecognizing is
     * still cleared and the method returns true.
     */
    override fun stopRecognition(): Boolean {
        try {
            if (recognizer != null) {
                if (startFuture != null && !startFuture!!.isDone()) {
                    return false
                }
                if (stopFuture != null) {
                    if (stopFuture!!.isDone()) {
                        stopFuture = recognizer!!.stopContinuousRecognitionAsync()
                    }
                } else{
                    stopFuture = recognizer!!.stopContinuousRecognitionAsync()
                }
                isRecognizing = false
                return true
            }
        } catch (ex: Exception) {
            // recognition could not be stopped
        }

        return false
    }

    override fun initRecognizer(activity: FragmentActivity) {
        // Both values fall back to empty. If either is blank, nothing is built and any existing
        // recognizer is left as it is.
        val appreciateKey = TranslateTokenManager.getInstance().realtimeVoiceKeyInfo?.key.orEmpty()
        val region = TranslateTokenManager.getInstance().realtimeVoiceKeyInfo?.region.orEmpty()
        if (appreciateKey.isNotBlank() && region.isNotBlank()) {
            val speechConfig = SpeechConfig.fromSubscription(appreciateKey, region)
            // The only candidates for auto-detection are the pair as it stands now, so a later
            // language change needs a rebuild.
            val autoDetectSourceLanguageConfig = AutoDetectSourceLanguageConfig.fromLanguages(
                java.util.Arrays.asList(
                    sourceLang,
                    targetLang
                )
            )
            // In continuous mode the detected language may change within one session instead of
            // being fixed when the session starts.
            speechConfig.setProperty(
                PropertyId.SpeechServiceConnection_LanguageIdMode,
                "Continuous"
            )
            val audioInput = AudioConfig.fromDefaultMicrophoneInput()

            // An existing recognizer is replaced only when neither async call is in flight.
            // Otherwise the method returns, and the old recognizer stays with its old languages.
            if (recognizer != null) {
                if (stopFuture != null && !stopFuture!!.isDone) {
                    return
                }
                
                if (startFuture != null && !startFuture!!.isDone) {
                    return
                }

                recognizer!!.close()
                recognizer = null
            }

            recognizer =
                SpeechRecognizer(speechConfig, autoDetectSourceLanguageConfig, audioInput)

            recognizer!!.recognizing.addEventListener(RecognizingEventHandler(this))
            recognizer!!.recognized.addEventListener(SpeechRecognitionHandler(this))
            recognizer!!.sessionStarted.addEventListener(SpeechEventHandler())
            recognizer!!.sessionStopped.addEventListener(SpeechSessionStoppedHandler())
            recognizer!!.canceled.addEventListener(SpeechCanceledHandler())
            // If recognition was running, the new recognizer starts at once. startFuture still
            // refers to the old recognizer, but it is done by this point, so startRecognition
            // issues a fresh start.
            if (isRecognizing) startRecognition()
        }
    }

    /**
     * A restart is only a rebuild, and initRecognizer does not use the activity argument.
     */
    override fun restartRecognizer(activity: FragmentActivity) {
        initRecognizer(activity)
    }

    /** The headset screens' form: the language just set takes effect in a new recognizer. */
    fun setSourceLang(activity: FragmentActivity) = restartRecognizer(activity)

    /** The headset screens' form of setLanguagePair: the languages set take effect. */
    fun setLanguagePair(activity: FragmentActivity) = restartRecognizer(activity)

    /** A recognizer is set up (initRecognizer had a key). */
    val isReady: Boolean get() = recognizer != null

    /** Between a started and a stopped continuous recognition. */
    var isRecognizing = false
        private set

    /**
     * 设置源语言和目标语言
     * @param langs [源语言, 目标语言]，如 ["zh-CN", "en-US"]
     */
    override fun setLanguagePair(langs: Array<String?>) {
        // An array of any other size is ignored, and a null element throws through !!.
        if (langs.size == 2) {
            sourceLang = langs[0]!!
            targetLang = langs[1]!!
        }
    }
    override fun setSourceLang(sourceLang: String) {
        this.sourceLang = sourceLang
    }
    override fun setTargetLang(targetLang: String) {
        this.targetLang = targetLang
    }

    /**
     * Mirrors stopRecognition. It is refused while a stop is pending and returns false without a
     * recognizer. While a start is pending, no second start is issued, yet isRecognizing is still
     * set and true is returned.
     */
    override fun startRecognition(): Boolean {
        // 启动语音识别
        try {
            if (recognizer != null) {
                if (stopFuture != null && !stopFuture!!.isDone()) {
                    return false;
                }
                if (startFuture != null) {
                    if (startFuture!!.isDone()) {
                        startFuture = recognizer!!.startContinuousRecognitionAsync()
                    }
                } else{
                    startFuture = recognizer!!.startContinuousRecognitionAsync()
                }
                isRecognizing = true
                return true
            }
            return false
        } catch (ex: Exception) {
            // recognition could not be started
        }

        return false
    }


    /**
     * 处理识别结果
     */
    fun handleResult(speechRecognitionResult: SpeechRecognitionResult, inputCompleted: Boolean) {
        // fromResult reads the language the SDK detected for this particular result.
        val autoDetectSourceLanguageResult =
            AutoDetectSourceLanguageResult.fromResult(speechRecognitionResult)
        // 更新检测到的语言
        detectedLang = autoDetectSourceLanguageResult.language
        val str = speechRecognitionResult.text
        
        // 有数据回调时，重置计时器
        if (listener != null) {
            // 取消旧的计时器
            idleTimer?.cancel()
            idleTimer = null
            
            // 创建新的计时器
            idleTimer = CountdownTimer(IDLE_TIMEOUT, TIMER_CALLBACK_INTERVAL)
            idleTimer?.setCallback(object : CountdownTimer.CountdownCallback {
                override fun onTick(remainingMS: Long) {
                    // 计时器回调，继续计时
                }

                override fun onFinish() {
                    // 3秒无数据，发送空数据回调
                    if (listener != null) {
                            // listener is checked again when the timer finishes, because it may
                            // have been replaced or cleared since the timer started.
                            listener!!.handle(byteArrayOf(), detectedLang, object : AudioDataListener.Callback {
                                override fun onResult(translated: String) {
                                    // 空数据不需要显示翻译结果; the detector's empty answer ends the utterance
                                    if (translated.isEmpty()) asrListener?.onAsrStop()
                                }

                                override fun onError(error: String) {
                                    LogUtils.e("Idle timer send error")
                                }
                            })

                    }
                }
            })
            idleTimer?.start()
        }
        
        // The text and detectedLang are handed over as they are now, so a later result cannot
        // change what this task receives.
        MainThreadPoster.post(TranslateTextTask(this, str, inputCompleted, detectedLang))

    }
}
