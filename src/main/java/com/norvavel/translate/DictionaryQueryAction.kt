/*
 * Looks up one English word through the translator API inside a coroutine. The API service is kept
 * on the adapter holder that is passed in. A success is unwrapped into a dictionary bean, and the
 * API's error cases are turned into thrown exceptions.
 */
package com.norvavel.translate

import com.norvavel.translate.ApiResult.ApiError.ApiErrorNetwork
import com.norvavel.translate.ApiResult.ApiError.ApiErrorOther
import com.norvavel.translate.ApiResult.ApiSuccess
import com.raltevo.simple.bean.DictionaryEnglishBean
import com.raltevo.simple.bean.DictionaryEnglishResponseContent
import com.raltevo.simple.bean.TranslatorVipWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DictionaryQueryAction(
    val adapter: ConfigHolder5,
    val word: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> DictionaryEnglishBean? {
    override suspend fun invoke(scope: CoroutineScope): DictionaryEnglishBean? = query()

    suspend fun query(): DictionaryEnglishBean? {
        // The service is created only when the holder has none, so later queries reuse it.
        if (adapter.config == null) {
            adapter.config = ServiceLocator.instance.retrofit
                .create(TranslatorApi::class.java)
        }
        val apiService = adapter.config ?: return null
        val response = apiService.queryWord(word.trim())
        // A success is cast as wrapper, then result, then content, and a different type throws
        // ClassCastException. Network and other errors throw ApiException, and any other result
        // yields null.
        return when (response) {
            is ApiSuccess<*> -> {
                val wrapper = response.data
                val result = (wrapper as TranslatorVipWrapper<*>).result
                (result as DictionaryEnglishResponseContent).content
            }

            is ApiErrorNetwork -> throw ApiException(response.error)
            is ApiErrorOther -> throw ApiException(response.message)
            else -> null
        }
    }
}
