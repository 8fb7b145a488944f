/*
 * Turns text into speech with the Microsoft Speech SDK, caches each result as a WAV file, and
 * reports progress through UploadCallback. speak cancels the previous job and resolves a language
 * when none is given. It then maps that language to a voice and, on the IO dispatcher, checks
 * credentials and either reuses the cached file or synthesizes a new one. Results from that work
 * are posted on the Main dispatcher. The two SSML builders only return markup and are not called
 * by speak.
 */
package com.norvavel.translate

import android.content.Context
import android.text.TextUtils
import com.microsoft.cognitiveservices.speech.CancellationReason
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechSynthesisCancellationDetails
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TtsUploadManager {
    /**
     * Every hook does nothing by default except onFinished, which calls onReset, so an onFinished
     * override that skips super also skips the reset.
     */
    open class UploadCallback {
        open fun onStart() {}
        /** 音频生成完成，传递本地路径 */
        open fun onAudioReady(text: String, localPath: String) {}
        open fun onFinished(localPath: String?) {
            onReset()
        }
        open fun onReset() {}
    }

    /**
     * Holds the latest request's job and is not cleared when the work ends, so a later cancel then
     * has nothing to stop.
     */
    var job: Job? = null
    val scope = Coroutines.createMainScope()

    /**
     * 构建使用短音节的SSML
     */
    fun buildPhonemeSsml(
        ph: String,
        text: String,
        voice: String
    ): String {
        // ph, text and voice are inserted without escaping, so they must already be valid inside
        // an XML attribute or element.
        return """<speak version="1.0" xmlns="http://www.w3.org/2001/10/synthesis" xml:lang="zh-CN">
            <voice name="$voice">
                <phoneme alphabet="sapi" ph="$ph">$text</phoneme>
            </voice>
        </speak>"""
    }

    /**
     * 取消当前语音任务
     */
    fun cancelSpeech() {
        job?.cancel()
    }

    /**
     * 将文本中的下划线替换为 500ms 的停顿
     */
    fun buildBreakSsml(text: String, languageCode: String, voice: String): String {
        // Each underscore becomes one 500 ms break, e.g. a_b yields a, the break tag, then b.
        val breakTag = """<break time="${500}ms"/>"""
        val ssmlText = text.replace("_", breakTag)
        val ssml = """<?xml version="1.0" encoding="UTF-8"?><speak version="1.0" xmlns="http://www.w3.org/2001/10/synthesis" xml:lang="$languageCode"><voice name="$voice">""" +
                ssmlText +
                "</voice></speak>"
        return ssml
    }


    fun speak(
        context: Context,
        languageCode: String,
        text: String?,
        callback: UploadCallback?
    ) {
        // Cancelling before reassigning leaves only one active request, and the isActive checks
        // below suppress the cancelled one's callbacks.
        job?.cancel()
        job = scope.launch {
            callback?.onStart()

            var lang = languageCode
            if (lang.isBlank() && text != null) {
                // Text of at most four characters, all in U+4E00 to U+9FFF, counts as Chinese
                // without detection; 你好 gives zh, and so does an empty string, since all() holds
                // on no characters.
                lang = if (text.length <= 4 && text.all { it in '\u4e00' until '\ua000' }) {
                    "zh"
                } else {
                    withContext(Dispatchers.IO) { text.detectLanguageCoroutine() }
                }
            }
            var voiceName = TtsVoiceMapper.instance.getVoice(lang)
            // When no voice is mapped for the language, the request ends at once with
            // onFinished(null) and no credentials are checked.
            if (TextUtils.isEmpty(voiceName)) {
                callback?.onFinished(null)
                return@launch
            }
            // Runs as a child of job, so cancelSpeech() also cancels credential checks and
            // synthesis.
            launch(Dispatchers.IO) {
                val speech = SettingsManager.getInstance()
                val success = speech.ensureCredentials(true)
                if (!success) {
                    launch(Dispatchers.Main) { callback?.onFinished(null) }
                    return@launch
                }
                val key = SettingsManager.getInstance().speechKeyInfo?.key.orEmpty()
                val region = SettingsManager.getInstance().speechKeyInfo?.region.orEmpty()

                if (text == null) {
                    launch(Dispatchers.Main) { callback?.onFinished(null) }
                    return@launch
                }

                // The cache key is the MD5 of the text alone, so the same text reuses one WAV file
                // whichever language or voice was resolved.
                val cacheKey = KeyHashUtils.md5(text)
                val wavFile = WavFileUtils.getWavFile(context, cacheKey)
                val exists = wavFile.exists()
                if (exists) {
                    launch(Dispatchers.Main) {
                        // isActive is false once the job is cancelled, so a stale result does not
                        // reach the callback.
                        if (isActive) callback?.onAudioReady(text, wavFile.getPath())
                    }
                } else {
                    try {
                        SpeechConfig.fromSubscription(key, region).use { speechConfig ->
                            speechConfig.setSpeechSynthesisVoiceName(voiceName)

                            val audioConfig = AudioConfig.fromWavFileOutput(wavFile.absolutePath)
                            val speechSynthesizer = SpeechSynthesizer(speechConfig, audioConfig)
                            // Set only on a completed synthesis; any other outcome leaves it false
                            // so the finally block deletes the partial file and the exists() check
                            // above never serves it as cached audio.
                            var completed = false
                            try {

                            // SpeakText blocks this IO thread until synthesis ends, writing into
                            // wavFile through audioConfig.
                            val result = speechSynthesizer.SpeakText(text)
                            if (result.reason == ResultReason.SynthesizingAudioCompleted) {
                                completed = true
                                launch(Dispatchers.Main) {
                                    if (isActive) callback?.onAudioReady(
                                        text,
                                        wavFile.path
                                    )
                                }
                            } else if (result.reason == ResultReason.Canceled) {
                                val cancellation =
                                    SpeechSynthesisCancellationDetails.fromResult(result)
                                if (cancellation.reason == CancellationReason.Error) {
                                    // 错误码与错误详情不做处理
                                }
                                launch(Dispatchers.Main) {
                                    if (isActive) callback?.onFinished(wavFile.absolutePath)
                                }
                            }

                            } finally {
                                audioConfig.close()
                                speechSynthesizer.close()
                                if (!completed) wavFile.delete()
                            }
                        }
                    } catch (ex: Exception) {
                        wavFile.delete()
                        launch(Dispatchers.Main) {
                            if (isActive) callback?.onFinished(wavFile.absolutePath)
                        }
                    }
                }
            }
        }
    }

}

/** The text's language code from on-device identification, empty when undetermined. */
suspend fun String.detectLanguageCoroutine(): String = DetectLanguageCoroutine.detect(this) ?: ""
