/*
 * Translates one text through three sources in order: the shared cache in WordTranslationCache, an
 * offline dictionary for en/zh pairs, then the online API. Dictionary and API results are both
 * stored under the same cache key, so a repeated request is answered from the cache. Failures
 * surface as TranslationException3 subtypes, while dictionary errors only fall through to the API.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.TextTranslatorRequestBody
import com.raltevo.simple.bean.TranslatorResultBean
import com.raltevo.simple.module.camera.word.model.WordTranslationResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 翻译执行器：严格按优先级顺序执行
 * 1. 本地缓存 -> 2. 离线词典(仅英译中/中译英) -> 3. 翻译API(兜底所有场景)
 */
class TextTranslateTask(
    private val translator: WordTranslationCache,
    private val text: String,
    private val sourceLang: String,
    private val targetLang: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> WordTranslationResult {
    /**
     * The coroutine scope is ignored; all the work happens in execute.
     */
    override suspend fun invoke(scope: CoroutineScope): WordTranslationResult = execute()

    suspend fun execute(): WordTranslationResult {
        // Blank input such as "  " throws before any cache lookup or network call.
        if (text.isBlank()) throw TranslationException3.EmptyContentException()

        //1. 本地缓存
        val cacheKey = WordTranslationCache.buildCacheKey(translator, text, sourceLang, targetLang)
        // A cache hit is returned as-is, without touching the dictionary or the API.
        translator.cache[cacheKey]?.let { return it }

        // 2. 离线词典（仅英译中/中译英）
        try {
            // An empty sourceLang is treated as English, so ("", "zh") uses the English dictionary
            // lookup. Pairs other than en→zh and zh→en yield null and go to the API.
            val offlineResult = when {
                (sourceLang == "en" || sourceLang == "") && targetLang == "zh" -> {
                    translator.dictionaryService.let { service ->
                        AppCoroutineUtils.withContextCompat(DictionaryQueryAction(service, text, null), AppDispatchers.IO)?.let {
                            AnalyticsTracker2.toWordTranslationResult(
                                it
                            )
                        }
                    }
                }

                sourceLang == "zh" && targetLang == "en" -> {
                    translator.dictionaryService.let { service ->
                        AppCoroutineUtils.withContextCompat(FetchChineseSuspend(service, text, null), AppDispatchers.IO)?.takeIf { it.isNotEmpty() }?.let { sublist ->
                            // 合并多个结果为统一格式
                            WordTranslationResult(
                                text = text,
                                translation = sublist.joinToString("; ") { it.english },
                                fromDictionary = true,
                                chineseDictionaryResult = sublist
                            )
                        }
                    }
                }

                else -> null
            }

            if (offlineResult != null) {
                // 缓存离线结果
                translator.cache.put(cacheKey, offlineResult)
                return offlineResult
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than falling back to the API.
            throw e
        } catch (e: Exception) {
            // 离线词典异常，降级到翻译API
        }

        // 3. 翻译API（兜底所有场景）
        val apiResult = translator.translateApi.translate(
            TextTranslatorRequestBody(sourceLang, targetLang, text)
        )

        return when (apiResult) {
            is ApiResult.ApiSuccess ->{
               val tw =  apiResult.data
                // Null data throws NullPointerException, while a null result becomes a
                // MessageException.
                val translatorResult = tw!!.result as TranslatorResultBean? ?: throw TranslationException3.MessageException("翻译API返回结果为 null")
                // Only the first translation is used; an empty list is an error.
                val translation = translatorResult.translations.firstOrNull() ?: throw TranslationException3.MessageException("翻译API返回结果中没有翻译内容")
                WordTranslationResult(
                    text = text,
                    translation = translation.translatedText,
                    fromDictionary = false
                ).also {
                    // 缓存在线结果
                    translator.cache.put(cacheKey, it)
                }
            }
            is ApiResult.ApiError.ApiErrorNetwork -> {
                apiResult.error
                throw TranslationException3.MessageException("翻译API异常：${apiResult.error}")
            }
            is ApiResult.ApiError.ApiErrorOther -> when (apiResult.code) {
                // A 403 means quota exhausted only for non-VIP users; VIP users get the generic
                // API error message.
                403 -> if (UserManager2.instance.isVip()) {
                    throw TranslationException3.MessageException("翻译API异常：${apiResult.message}")
                } else {
                    throw TranslationException3.QuotaExhaustedException()
                }

                else -> throw TranslationException3.MessageException("翻译API异常：${apiResult.message}")
            }
            else -> throw TranslationException3.MessageException("翻译API异常")
        }
    }
}
