package com.norvavel.translate

internal class LazyHolder3 {
    /**
     * Each is built on first access, synchronized by default, and each LazyHolder3 instance gets
     * its own.
     */
    val helperLazy: Lazy<TranslationHelper> = lazy(HelperFactory)
    val engineLazy: Lazy<WordTranslationCache> = lazy(EngineFactory)
    var tag: String? = null

    private object HelperFactory : () -> TranslationHelper {
        override fun invoke(): TranslationHelper = TranslationHelper()
    }

    private object EngineFactory : () -> WordTranslationCache {
        override fun invoke(): WordTranslationCache = WordTranslationCache()
    }
}
