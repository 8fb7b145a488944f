/*
 * Synthesizes speech for a text with the Microsoft Speech SDK and reports the WAV file path
 * through the upload callback on the main thread. Invoking the task launches work on the IO
 * dispatcher, which first makes sure speech credentials are available. It then reuses a cached WAV
 * named from the text's MD5, or writes a new one from SSML. Success calls onAudioReady with the
 * language and path, while missing credentials, cancellation or any exception call onFinished.
 * Other result reasons produce no callback.
 */
package com.norvavel.translate

import android.content.Context
import com.microsoft.cognitiveservices.speech.CancellationReason
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechSynthesisCancellationDetails
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class TtsSynthesisTask(
    private val text: String,
    private val context: Context,
    private val callback: TtsUploadManager.UploadCallback?,
    private val language: String,
    private val voiceName: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScopeHolder) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeHolder) {
        // Synthesis runs in a coroutine on Dispatchers.IO started through CoroutineHelper, and
        // every callback is then posted to Dispatchers.Main.
        CoroutineHelper.launchCoroutine(scope = scope, context = Dispatchers.IO, block = {
            synthesize()
        })
    }

    private suspend fun CoroutineScopeHolder.synthesize() {
        val cb = callback
        // If credentials cannot be ensured, the callback receives onFinished(null) and no file is
        // touched.
        val ok = TranslateTokenManager.getInstance().ensureCredentials(notify = true)
        if (!ok) {
            launch(Dispatchers.Main) {
                cb?.onFinished(null)
            }
            return
        }

        val (key, region) = TranslateTokenManager.getInstance().speechKeyInfo.let { info ->
            (info?.key ?: "") to (info?.region ?: "")
        }
        // The file name depends only on the text, so the same text with a different language or
        // voice reuses the first file written.
        val fileName = "pinyin_${KeyHashUtils.md5(text)}"
        val file = WavFileUtils.getWavFile(context, fileName)
        if (file.exists()) {
            // Audio for this text was already synthesized, reuse the cached file
            launch(Dispatchers.Main) {
                // isActive is checked inside the launched coroutine so that a cancelled scope
                // skips the callback.
                if (isActive) {
                    cb?.onAudioReady(language, file.path)
                }
            }
        } else {
            try {
                val speechConfig = SpeechConfig.fromSubscription(key, region)
                speechConfig.use {
                    speechConfig.speechSynthesisVoiceName = voiceName
                    val audioConfig = AudioConfig.fromWavFileOutput(file.absolutePath)
                    var synthesizer: SpeechSynthesizer? = null
                    try {
                        synthesizer = SpeechSynthesizer(speechConfig, audioConfig)
                        // The text goes through PinyinUtils and then TtsUploadManager to build the
                        // SSML that SpeakSsml renders into the WAV file configured above.
                        val spokenText = PinyinUtils.insertSpaceBeforeTone(text)
                        val ssml = TtsUploadManager.buildPhonemeSsml(spokenText, language, voiceName)
                        val result = synthesizer.SpeakSsml(ssml)
                        when (result.reason) {
                            ResultReason.SynthesizingAudioCompleted -> {
                                launch(Dispatchers.Main) {
                                    if (isActive) {
                                        cb?.onAudioReady(language, file.path)
                                    }
                                }
                            }
                            // On cancellation for any reason, the partly written file is deleted
                            // before onFinished receives its path, which no longer exists.
                            ResultReason.Canceled -> {
                                val details = SpeechSynthesisCancellationDetails.fromResult(result)
                                when (details.reason) {
                                    CancellationReason.Error -> {
                                        details.errorCode
                                        details.errorDetails
                                    }
                                    else -> {}
                                }
                                file.delete()
                                launch(Dispatchers.Main) {
                                    if (isActive) {
                                        cb?.onFinished(file.absolutePath)
                                    }
                                }
                            }
                            else -> {}
                        }
                    } finally {
                        // speechConfig is closed by use when the block exits; audioConfig and
                        // synthesizer are closed here on every path.
                        synthesizer?.close()
                        audioConfig.close()
                    }
                }
            } catch (e: Exception) {
                // Any exception from configuration or synthesis is handled like a cancellation:
                // the file is deleted, then its path is reported through onFinished.
                file.delete()
                launch(Dispatchers.Main) {
                    if (isActive) {
                        cb?.onFinished(file.absolutePath)
                    }
                }
            }
        }
    }
}
