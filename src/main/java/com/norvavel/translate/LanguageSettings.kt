package com.norvavel.translate

import com.raltevo.simple.bean.Language

/**
 * Screen translation's languages (source and target as Language JSON) and its recent-language
 * lists, which the screen translation page writes and the floating panels read.
 */
class LanguageSettings : KeyValueStore() {

    override val preferenceName: String get() = "ScreenLanguageSp"

    fun getSourceLanguageJson(): String = getString("screen_source_language", "")

    /** Until the page saves one, the target is the page's own default, English. */
    fun getTargetLanguageJson(): String = getString(
        "screen_target_language",
        JsonUtils.bean2Json(Language("en", AppContextHolder.getResString(R.string.ts_main_english)))
    )

    companion object Holder {
        @get:JvmName("sharedInstance")
        val instance: LanguageSettings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageSettings() }

        fun getInstance(): LanguageSettings = instance
    }
}
