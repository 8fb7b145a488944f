package com.norvavel.translate

/** The text translation page's store: its chosen languages, their recent lists and first-run flags. */
class AppPrefsHolder : KeyValueStore() {
    override val preferenceName: String
        get() = "TextTranslatorLanguageSp"

    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppPrefsHolder() }

        @JvmStatic
        fun getInstance(): AppPrefsHolder = instance
    }
}
