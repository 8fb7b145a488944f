package com.norvavel.translate

import com.raltevo.simple.bean.DictionaryChineseContent
import com.raltevo.simple.bean.DictionaryEnglishBean
import com.raltevo.simple.bean.DictionaryEnglishResponseContent
import com.raltevo.simple.bean.TranslatorVipWrapper

/**
 * Looks words up in the translator's dictionaries (the class was missing): `/api/translate/word/query`
 * for an English word, `/api/translate/word/dict` for Chinese. A failed call throws, which
 * SearchQueryCoroutine turns into "nothing found".
 */
class DictionaryRepository {
    private val api by lazy { ServiceLocator.instance.retrofit.create(TranslatorApi::class.java) }

    suspend fun queryEnglish(word: String): DictionaryEnglishBean? =
        when (val response = api.queryWord(word)) {
            is ApiResult.ApiSuccess<*> -> (response.data as TranslatorVipWrapper<*>).result.let { (it as DictionaryEnglishResponseContent).content }
            is ApiResult.ApiError.ApiErrorNetwork<*> -> throw response.error
            is ApiResult.ApiError.ApiErrorOther<*> -> throw TranslatorApiException(response.code, response.message)
        }

    suspend fun queryChinese(word: String): List<DictionaryChineseContent> =
        when (val response = api.searchWordDict(word)) {
            is ApiResult.ApiSuccess<*> -> ((response.data as TranslatorVipWrapper<*>).result as List<*>).filterIsInstance<DictionaryChineseContent>()
            is ApiResult.ApiError.ApiErrorNetwork<*> -> throw response.error
            is ApiResult.ApiError.ApiErrorOther<*> -> throw TranslatorApiException(response.code, response.message)
        }
}
