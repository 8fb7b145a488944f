/*
 * Work starts on AppDispatchers.defaultRegistry, and every outcome is posted back to
 * AppDispatchers.main. Failed credentials report onFinished with null. A cached file reports
 * onAudioReady. Fresh synthesis reports onAudioReady on success, while a cancellation or an
 * exception deletes the file and reports onFinished with its path.
 */
package com.norvavel.translate

import android.content.Context
import com.microsoft.cognitiveservices.speech.CancellationReason
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechSynthesisCancellationDetails
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import java.util.Objects
import kotlinx.coroutines.CoroutineScope

/**
 * Turns cacheKey into speech with the Speech SDK and writes it to a cached WAV file. The result
 * goes back through callback on AppDispatchers.main.
 */
class TtsSynthesisLambda(
    private val cacheKey: String,
    private val context: Context?,
    private val callback: TtsUploadManager.UploadCallback?,
    private val voiceName: String,
    private val locale: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // SpeakSsml is synchronous, so the synthesis below runs off the main thread inside this
        // coroutine.
        CoroutineHelper.launchCoroutine(scope, AppDispatchers.defaultRegistry, 0, {
        val instance = SettingsManager.getInstance()
        // Without credentials no file is touched and the callback receives null instead of a path.
        if (!instance.ensureCredentials(true)) {
            val defaultOptions = AppDispatchers.defaultOptions
            CoroutineHelper.launchCoroutine(this, AppDispatchers.main, 0, {
            callback?.onFinished(null)
        }, 2)
            return@launchCoroutine
        }

        val speechKey = SettingsManager.getInstance().speechKeyInfo?.key ?: ""
        val speechRegion = SettingsManager.getInstance().speechKeyInfo?.region ?: ""
        // The name is "pause_" plus the MD5 of cacheKey, so the same text always maps to the same
        // file, which the exists check below reuses.
        val wavFileName = "pause_${AppUtils2.md5(cacheKey)}"
        val wavFile = WavFileUtils.getWavFile(context, wavFileName)
        // left over from a debug log call
        wavFile.exists()

        // A cache hit skips the Speech SDK entirely and reports the existing file.
        if (wavFile.exists()) {
            val defaultOptions = AppDispatchers.defaultOptions
            CoroutineHelper.launchCoroutine(this, AppDispatchers.main, 0, {
            CoroutineHelper2.isCoroutineActive(this)
            // The callback fires only while this main-thread coroutine is still active, so a
            // cancelled scope receives nothing.
            if (CoroutineHelper2.isCoroutineActive(this)) {
                callback?.onAudioReady(cacheKey, wavFile.path)
            }
        }, 2)
            return@launchCoroutine
        }

        try {
            // Each use block closes its SDK object, even when SpeakSsml throws, before the catch
            // below runs.
            SpeechConfig.fromSubscription(speechKey, speechRegion).use { config ->
                config.setSpeechSynthesisVoiceName(voiceName)
                // Synthesized audio is written straight into wavFile, so that file becomes the
                // cache entry on success.
                AudioConfig.fromWavFileOutput(wavFile.absolutePath).use { audioConfig ->
                SpeechSynthesizer(config, audioConfig).use { synthesizer ->
                val ssml = TtsUploadManager.buildBreakSsml(cacheKey, locale, voiceName)
                val result = synthesizer.SpeakSsml(ssml)
                if (result.reason == ResultReason.SynthesizingAudioCompleted) {
                    val defaultOptions = AppDispatchers.defaultOptions
                    CoroutineHelper.launchCoroutine(this, AppDispatchers.main, 0, {
                    CoroutineHelper2.isCoroutineActive(this)
                    if (CoroutineHelper2.isCoroutineActive(this)) {
                        callback?.onAudioReady(cacheKey, wavFile.path)
                    }
                }, 2)
                } else if (result.reason == ResultReason.Canceled) {
                    // The cancellation details are read but do not change the outcome. Any
                    // cancelled result deletes the file so that a partial WAV is never picked up
                    // by the exists check later.
                    val details = SpeechSynthesisCancellationDetails.fromResult(result)
                    Objects.toString(details.reason)
                    if (details.reason == CancellationReason.Error) {
                        Objects.toString(details.reason)
                        Objects.toString(details.errorCode)
                        details.errorDetails
                    }
                    wavFile.delete()
                    val defaultOptions = AppDispatchers.defaultOptions
                    CoroutineHelper.launchCoroutine(this, AppDispatchers.main, 0, {
                    if (CoroutineHelper2.isCoroutineActive(this)) {
                        if (callback != null) {
                            CoroutineHelper2.isCoroutineActive(this)
                            // Unlike the credential failure, this reports the path of the already
                            // deleted file rather than null.
                            callback.onFinished(wavFile.absolutePath)
                        }
                    }
                }, 2)
                }
                }
                }
            }
        } catch (e: Exception) {
            // Any exception from setup or synthesis also removes the file, for the same reason as
            // a cancellation, and reports its path through onFinished.
            wavFile.delete()
            val defaultOptions = AppDispatchers.defaultOptions
            CoroutineHelper.launchCoroutine(this, AppDispatchers.main, 0, {
            CoroutineHelper2.isCoroutineActive(this)
            if (CoroutineHelper2.isCoroutineActive(this)) {
                callback?.onFinished(wavFile.absolutePath)
            }
        }, 2)
        }
    }, 2)
    }
}
