package com.norvavel.translate

import com.raltevo.simple.bean.DictionaryEnglishResponseContent
import com.raltevo.simple.bean.TranslatorVipWrapper

class DictionaryQueryAction(
    val adapter: ConfigHolder5,
    val word: String
) {
    suspend fun query(): String? {
        // The service is created once and then cached on the adapter for later queries.
        if (adapter.config == null) {
            adapter.config = NetworkClient.NetworkClientHolder.getInstance().retrofit
                .create(TranslationApiService::class.java)
        }
        val apiService = adapter.config ?: return null
        // Surrounding whitespace is trimmed from the word before querying.
        val response = apiService.queryWord(word.trim())
        // Network and other errors throw ApiException; any other response type returns null.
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
