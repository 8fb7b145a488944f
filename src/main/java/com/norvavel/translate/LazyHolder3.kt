package com.norvavel.translate

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

internal class LazyHolder3 {
    /**
     * Each is built on first access, synchronized by default, and each LazyHolder3 instance gets
     * its own.
     */
    val helperLazy: Lazy<TextRecognizer> = lazy(HelperFactory)
    val engineLazy: Lazy<WordTranslationCache> = lazy(EngineFactory)
    var tag: String? = null

    private object HelperFactory : () -> TextRecognizer {
        override fun invoke(): TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    private object EngineFactory : () -> WordTranslationCache {
        override fun invoke(): WordTranslationCache = WordTranslationCache()
    }
}
