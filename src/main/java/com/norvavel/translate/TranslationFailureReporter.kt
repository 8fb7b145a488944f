/*
 * Reports a failed voice translation to two analytics sinks when invoked. The first is a bundle
 * event with the language names, a localized entry label and a code-message string; the second is
 * a voice-translation record carrying the elapsed time. isSuccess only chooses which label goes
 * into record_entry, and the tracker call always passes false.
 */
package com.norvavel.translate

import android.os.Bundle
import com.raltevo.simple.bean.Language

class TranslationFailureReporter(
    private val speakElapsedMs: Long,
    private val isSuccess: Boolean,
    private val fromLang: Language,
    private val toLang: Language,
    private val errorCode: Int,
    private val errorMsg: String
) : () -> Unit {

    override fun invoke() {
        // Negative durations are clamped to zero before they reach the tracker.
        val elapsed = speakElapsedMs.coerceAtLeast(0L)
        val entry = if (isSuccess) {
            AppContextHolder.getString(R.string.str_src_lang_text)
        } else {
            AppContextHolder.getString(R.string.str_target_lang_text)
        }
        val source = fromLang.name
        val target = toLang.name
        // For example, code 1002 with "timeout" yields "1002-timeout".
        val message = errorCode.toString() + "-" + errorMsg

        val bundle = Bundle().apply {
            putString("source_language", source)
            putString("target_language", target)
            putString("record_entry", entry)
            putString("message", message)
        }
        AnalyticsTracker2.reportEventWithBundle(AppContextHolder.context, "voice_translation_failure", bundle)
        EventTracker.trackVoiceTranslation(
            message,
            fromLang.name,
            toLang.name,
            elapsed,
            false
        )
    }
}
