package com.norvavel.translate

import com.norvavel.translate.ApiResult.ApiError.ApiErrorNetwork
import com.norvavel.translate.ApiResult.ApiError.ApiErrorOther
import com.norvavel.translate.ApiResult.ApiSuccess
import com.raltevo.simple.bean.DictionaryChineseContent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Chinese counterpart of DictionaryQueryAction (the class was missing): looks a Chinese word up
 * through `/api/translate/word/dict` on the adapter's cached service and gives its entries.
 */
class FetchChineseSuspend(
    val adapter: ConfigHolder5,
    val word: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> List<DictionaryChineseContent>? {
    override suspend fun invoke(scope: CoroutineScope): List<DictionaryChineseContent>? {
        if (adapter.config == null) {
            adapter.config = ServiceLocator.instance.retrofit.create(TranslatorApi::class.java)
        }
        val apiService = adapter.config ?: return null
        return when (val response = apiService.searchWordDict(word.trim())) {
            is ApiSuccess -> response.data.result
            is ApiErrorNetwork -> throw ApiException(response.error)
            is ApiErrorOther -> throw ApiException(response.message)
        }
    }
}
