package com.norvavel.translate

import android.util.LruCache
import com.raltevo.simple.module.camera.word.model.WordTranslationResult

/**
 * 单词翻译缓存。
 */
class WordTranslationCache {
    val translationSource by lazy { WordTranslationSource() }

    val translationApi by lazy {
        ApiClient.getInstance().retrofit().create(WordTranslationApi::class.java)
    }

    /**
     * Keeps at most 100 results and evicts the least recently used.
     */
    val wordTranslationCache = LruCache<String, WordTranslationResult>(100)

    /**
     * 缓存的key，格式：from->to:word
     */
    fun cacheKey(word: String, from: String, to: String): String = "$from->$to:$word"
}
