package com.norvavel.translate

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.Executor

class WordLookupRepository {
    /**
     * Each is built on first access, synchronized by default, and each WordLookupRepository instance gets
     * its own.
     */
    val helperLazy: Lazy<TextRecognizer> = lazy(HelperFactory)
    val engineLazy: Lazy<WordTranslationCache> = lazy(EngineFactory)
    var tag: String? = null

    /** The word-selection outcomes of the frames inside cropRect (in previewRect's coordinates). */
    fun imageWordFlow(imageAnalysis: ImageAnalysis, previewRect: Rect, cropRect: Rect, executor: Executor): Flow<WordTranslationOutcome> =
        flow { ImageTextTranslator(imageAnalysis, executor, this@WordLookupRepository, previewRect, cropRect).translate(this) }

    private object HelperFactory : () -> TextRecognizer {
        override fun invoke(): TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    private object EngineFactory : () -> WordTranslationCache {
        override fun invoke(): WordTranslationCache = WordTranslationCache()
    }
}
