package com.norvavel.translate

/** The webpage translation page's store: its source and target language codes. */
class AppPrefs : KeyValueStore() {
    override val preferenceName: String
        get() = "WebpageTranslatorLanguageSp"

    companion object {
        val instance: AppPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppPrefs() }

        val store: AppPrefs get() = instance

        val prefs: AppPrefs get() = instance
    }
}
