package com.norvavel.translate

/**
 * Screen translation's languages (source and target as Language JSON) and its recent-language
 * lists, which the screen translation page writes and the floating panels read.
 */
class LanguageSettings : KeyValueStore() {

    override val preferenceName: String get() = "ScreenLanguageSp"

    fun getSourceLanguageJson(): String = getString("screen_source_language", "")

    fun getTargetLanguageJson(): String = getString("screen_target_language", "")

    companion object Holder {
        @get:JvmName("sharedInstance")
        val instance: LanguageSettings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageSettings() }

        fun getInstance(): LanguageSettings = instance
    }
}
