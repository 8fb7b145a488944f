/*
 * Processes one frame from the screen capture ImageReader and passes its translation to the UI. It
 * throttles frames to at least 100 ms apart through the shared lastTimeRef, recognizes text in the
 * frame, and skips text that matches the last recognized text. It then translates with the local
 * model, or in subtitle mode with the network translator API. Results and error callbacks go to
 * CallbackRegistry listeners on the main dispatcher. CallbackRegistry holds the state shared
 * across calls: lastTime, lastSourceText and the analytics counter.
 */
package com.norvavel.translate

import android.content.Context
import android.media.ImageReader
import android.os.SystemClock
import com.norvavel.translate.ApiResult.ApiError.ApiErrorNetwork
import com.norvavel.translate.ApiResult.ApiError.ApiErrorOther
import com.norvavel.translate.ApiResult.ApiSuccess
import com.raltevo.simple.bean.TextTranslatorRequestBody
import kotlin.jvm.internal.Ref

class ScreenTranslateJob(
    private val imageReader: ImageReader,
    private val lastTimeRef: Ref.LongRef,
    private val context: Context
) {
    suspend fun execute() {
        val image = imageReader.acquireLatestImage() ?: return
        val current = SystemClock.elapsedRealtime()
        // Set for every acquired frame, including frames the throttle below drops.
        CallbackRegistry.lastTime = current

        // 距上一帧不足 100ms 时丢弃本帧
        if (current - lastTimeRef.element < 100) {
            image.close()
            return
        }
        // Updated only for accepted frames, so the 100 ms gap is measured from the last processed
        // frame.
        lastTimeRef.element = current

        // use closes the image after conversion, even if the conversion throws.
        val bitmap = image.use {
            CallbackRegistry.toBitmap(it, CallbackRegistry.bitmapConfig)
        }

        val text = CallbackRegistry.recognizer.value
            .recognize(bitmap, CallbackRegistry.sourceLanguage)
            ?.text

        // Blank or repeated text ends the job with no translation and no analytics. lastSourceText
        // changes only when the text is new.
        if (text.isNullOrBlank() || text == CallbackRegistry.lastSourceText) return
        CallbackRegistry.lastSourceText = text

        val isSubtitle = CallbackRegistry.shouldUseSubtitleMode()
        var errorMsg = ""

        // Outside subtitle mode the local model translates. A failed Result keeps its exception
        // message for analytics.
        var translated = if (!isSubtitle) {
            val result = TranslationModelManager.translate(
                text,
                CallbackRegistry.sourceLanguage,
                CallbackRegistry.targetLanguage
            )
            if (result.isSuccess) {
                result.getOrNull()
            } else {
                errorMsg = result.exceptionOrNull()?.message ?: ""
                null
            }
        } else if (NetworkUtils.isNetworkAvailable(context)) {
            val translatorApi = CallbackRegistry.translatorApi.value
            when (
                val result = translatorApi.translate(
                    TextTranslatorRequestBody(
                        CallbackRegistry.sourceLanguage,
                        CallbackRegistry.targetLanguage,
                        text
                    )
                )
            ) {
                is ApiSuccess -> result.data.result?.translations?.firstOrNull()?.translatedText
                is ApiErrorNetwork -> {
                    errorMsg = result.message
                    null
                }
                is ApiErrorOther -> {
                    errorMsg = result.message + "-" + result.code
                    null
                }
                else -> null
            }
        } else {
            // Subtitle mode with no network reports code -1 to the error listener on the main
            // thread, and no request is made.
            CoroutineHelper.withContextCompat(
                { CallbackRegistry.errorListener?.invoke(-1) },
                MainDispatcherHolder.dispatcher
            )
            errorMsg = "网络异常"
            null
        }

        if (translated != null) {
            // The counter goes up on both success and failure, so only the first five translation
            // attempts in total are tracked.
            if (CallbackRegistry.errorCount < 5) {
                CallbackRegistry.errorCount++
                TranslationAnalytics.trackSubtitleTranslation(
                    true,
                    "",
                    CallbackRegistry.apiScene,
                    CallbackRegistry.sourceScene,
                    text,
                    translated
                )
            }
            // Character-based usage is reported only for the subtitle path, which uses the network
            // API.
            if (isSubtitle) {
                TranslationAnalytics.reportApiUsage(
                    EventTracker.UsageEvent.SUBTITLE,
                    EventTracker.TranslateApi.YOUDAO_TEXT,
                    EventTracker.BillingType.CHAR,
                    charCount = TranslationAnalytics.safeLength(text)
                )
            }
            SystemClock.elapsedRealtime()
            CoroutineHelper.withContextCompat(
                { CallbackRegistry.resultListener?.invoke(translated!!) },
                MainDispatcherHolder.dispatcher
            )
        } else {
            // Failures use the same shared cap of five tracked events as successes.
            if (CallbackRegistry.errorCount < 5) {
                CallbackRegistry.errorCount++
                TranslationAnalytics.trackSubtitleTranslation(
                    false,
                    errorMsg,
                    CallbackRegistry.apiScene,
                    CallbackRegistry.sourceScene,
                    text,
                    ""
                )
            }
        }
    }
}
