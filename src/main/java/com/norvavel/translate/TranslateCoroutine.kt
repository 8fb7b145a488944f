/*
 * Produces a voice translation result for one utterance and publishes it on the view model's
 * sourceLanguageStateFlow. When the source and target codes match, it publishes at once without a
 * request. Otherwise it asks languageStore to translate and, on success, reports analytics events
 * before publishing. On failure nothing is published and the error is passed to VipHelper. isSrc
 * marks which side spoke and is copied into both the result and the record entry label.
 */
package com.norvavel.translate

import android.os.Bundle
import com.raltevo.simple.bean.Language
import com.raltevo.simple.bean.TextTranslatorBean
import com.raltevo.simple.bean.TextTranslatorRequestParams
import com.raltevo.simple.module.voice.VoiceTransData

suspend fun translateCoroutine(
    src: String,
    tgt: String,
    content: String,
    isSrc: Boolean,
    viewModel: VoiceTranslationViewModel2,
    startTime: Long,
    srcLang: Language,
    tgtLang: Language
) {

    // Identical codes skip the request, so content serves as both the original and the translated
    // text.
    if (src == tgt) {
        val voiceTransData = VoiceTransData(
            src,
            tgt,
            content,
            content,
            false,
            isSrc,
            System.currentTimeMillis()
        )
        viewModel.sourceLanguageStateFlow.value = voiceTransData
    } else {
        val params = TextTranslatorRequestParams(src, tgt, content)
        viewModel.languageStore.translate(
            params,
            { bean: TextTranslatorBean ->
                val voiceTransData = VoiceTransData(
                    src,
                    tgt,
                    content,
                    bean.targetContent,
                    false,
                    isSrc,
                    System.currentTimeMillis()
                )

                val recordType = if (isSrc) AppContextHolder.getString(R.string.voice_translation_source) else AppContextHolder.getString(R.string.voice_translation_target)
                // Elapsed time since startTime is clamped so that a clock set back gives 0 rather
                // than a negative duration; for example, a start of 5000 and a current time of
                // 4800 give 0.
                val durationMs = (System.currentTimeMillis() - startTime).coerceAtLeast(0L)

                val srcLanguage = srcLang.name
                val tgtLanguage = tgtLang.name

                val bundle = Bundle().apply {
                    putString("source_language", srcLanguage)
                    putString("target_language", tgtLanguage)
                    putString("record_entry", recordType)
                }
                AnalyticsHelper.reportEventWithBundle(AppContextHolder.context, "voice_translation_success", bundle)

                // 详细的语音翻译统计
                TranslationAnalytics.trackVoiceTranslation("", srcLang.name, tgtLang.name, durationMs, true)
                // Two usage reports follow: audio billed by the minute with the duration, and text
                // billed by the character with the content length.
                TranslationAnalytics.reportApiUsage(
                    EventTracker.UsageEvent.VOICE,
                    EventTracker.TranslateApi.YOUDAO_AUDIO,
                    EventTracker.BillingType.MINUTE,
                    durationMs = durationMs
                )
                TranslationAnalytics.reportApiUsage(
                    EventTracker.UsageEvent.VOICE,
                    EventTracker.TranslateApi.YOUDAO_TEXT,
                    EventTracker.BillingType.CHAR,
                    0,
                    charCount = TranslationAnalytics.safeLength(content)
                )
                // Publishing happens only after all the analytics calls return.
                viewModel.sourceLanguageStateFlow.value = voiceTransData
            },
            { errorCode: Int, errorMessage: String ->
                VipHelper.checkAndNavigate(
                    viewModel.getApplication(),
                    "voice_translator",
                    errorCode,
                    TranslationFailureReporter(startTime, isSrc, srcLang, tgtLang, errorCode, errorMessage)
                )
            }
        )
    }
}
