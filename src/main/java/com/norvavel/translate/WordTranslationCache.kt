/*
 * Holds lazily created dictionary and translator-API services, plus an LRU cache of word
 * translation results keyed by language pair and word.
 */
package com.norvavel.translate

import android.util.LruCache
import com.raltevo.simple.module.camera.word.model.WordTranslationResult

/**
 * 单词翻译缓存。
 */
class WordTranslationCache {
    val dictionaryService by lazy { ConfigHolder5() }

    val translateApi by lazy {
        ServiceLocator.instance.retrofit.create(TranslatorApi::class.java)
    }

    /**
     * Holds at most 100 entries; beyond that, android.util.LruCache evicts the least recently used
     * one.
     */
    val cache = LruCache<String, WordTranslationResult>(100)

    /**
     * 缓存的key，格式：from->to:word
     */
    fun cacheKey(word: String, from: String, to: String): String = "$from->$to:$word"

    companion object {
        /** cacheKey under the static form TextTranslateTask calls. */
        @JvmStatic
        fun buildCacheKey(cache: WordTranslationCache, word: String, from: String, to: String): String =
            cache.cacheKey(word, from, to)
    }
}
