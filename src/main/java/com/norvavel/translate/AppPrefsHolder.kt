package com.norvavel.translate

/** The text translation page's store: its chosen languages, their recent lists and first-run flags. */
class AppPrefsHolder : KeyValueStore() {
    override val preferenceName: String
        get() = "TextTranslatorLanguageSp"

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppPrefsHolder() }

        fun getInstance(): AppPrefsHolder = instanceLazy.value
    }
}
