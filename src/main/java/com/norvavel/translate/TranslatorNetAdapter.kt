/*
 * Calls the translation web API for one text or a batch of texts. Each handled result becomes
 * exactly one success or failure callback. Both methods share a lazily created API client and
 * build a request body from the params. They then branch on the ApiResult type. Success unwraps
 * TranslatorWrapper into TranslatorResultBean. Network errors carry the code of a
 * TranslatorApiException when there is one, and other errors pass their own code. Failures that
 * have no code use -1.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.TextTranslatorBean
import com.raltevo.simple.bean.TextTranslatorListBean
import com.raltevo.simple.bean.TextTranslatorListRequestBody
import com.raltevo.simple.bean.TextTranslatorListRequestParams
import com.raltevo.simple.bean.TextTranslatorRequestBody
import com.raltevo.simple.bean.TextTranslatorRequestParams
import com.raltevo.simple.bean.TranslatorResultBean
import com.raltevo.simple.bean.TranslatorWrapper

class TranslatorNetAdapter {
    /**
     * Built from the shared Retrofit instance on the first call of either method, then reused.
     */
    private var translatorApi: TranslatorApi? = null

    suspend fun translateList(
        params: TextTranslatorListRequestParams,
        onSuccess: (result: TextTranslatorListBean) -> Unit,
        onFailure: (errorCode: Int, errorMessage: String) -> Unit
    ) {
        if (translatorApi == null) {
            translatorApi = ServiceLocator.instance.retrofit.create(TranslatorApi::class.java)
        }
        val api = translatorApi
        // A missing client is reported as an UNKNOWN failure with code -1 instead of being called.
        val response = if (api == null) {
            null
        } else {
            val body = TextTranslatorListRequestBody(
                sourceCode = params.sourceCode,
                targetCode = params.targetCode,
                contentList = params.content
            )
            api.translateBatch(body)
        }
        if (response == null) {
            onFailure(-1, ErrorMessages.UNKNOWN)
            return
        }
        when (response) {
            is ApiResult.ApiSuccess<*> -> {
                // The data is cast to TranslatorWrapper, so a different payload type throws. A
                // null inner result becomes a TRANS_CONTENT_NULL failure.
                val result = (response.data as TranslatorWrapper<*>).result as TranslatorResultBean?
                if (result == null) {
                    onFailure(-1, ErrorMessages.TRANS_CONTENT_NULL)
                    return
                }
                val translations = result.translations
                // The translated strings are collected in the order returned and passed along with
                // the original params.content. For example, two translations give a two-element
                // list. An empty translations list is reported as TRANS_CONTENT_NULL.
                if (translations.isNotEmpty()) {
                    translations.toString()
                    val resultList = mutableListOf<String>()
                    for (translation in translations) {
                        resultList.add(translation.translatedText)
                    }
                    onSuccess(TextTranslatorListBean(resultList, params.content))
                } else {
                    onFailure(-1, ErrorMessages.TRANS_CONTENT_NULL)
                }
            }
            is ApiResult.ApiError.ApiErrorNetwork<*> -> {
                // Only a TranslatorApiException supplies its own code and message, using an empty
                // string if the message is null. Any other error is reported as -1 with
                // NET_EXCEPTION.
                val error = response.error
                if (error is TranslatorApiException) {
                    onFailure(error.code, response.error.message ?: "")
                } else {
                    onFailure(-1, ErrorMessages.NET_EXCEPTION)
                }
                response.error
            }
            is ApiResult.ApiError.ApiErrorOther -> {
                // The error's own code is passed on with the fixed NET_ERROR message. The body is
                // not forwarded.
                response.code
                response.body
                onFailure(response.code, ErrorMessages.NET_ERROR)
            }
            else -> {}
        }
    }

    /**
     * Follows the same flow as translateList for a single text. Here, a null result and an empty
     * translations list are both reported as NET_EXCEPTION.
     */
    suspend fun translate(
        params: TextTranslatorRequestParams,
        onSuccess: (result: TextTranslatorBean) -> Unit,
        onFailure: (errorCode: Int, errorMessage: String) -> Unit
    ) {
        if (translatorApi == null) {
            translatorApi = ServiceLocator.instance.retrofit.create(TranslatorApi::class.java)
        }
        params.targetCode
        params.sourceCode
        params.content
        val api = translatorApi
        val response = if (api == null) {
            null
        } else {
            val body = TextTranslatorRequestBody(
                sourceCode = params.sourceCode,
                targetCode = params.targetCode,
                content = params.content
            )
            api.translate(body)
        }
        if (response == null) {
            onFailure(-1, ErrorMessages.UNKNOWN)
            return
        }
        when (response) {
            is ApiResult.ApiSuccess<*> -> {
                val result = (response.data as TranslatorWrapper<*>).result as TranslatorResultBean?
                if (result == null) {
                    onFailure(-1, ErrorMessages.NET_EXCEPTION)
                    return
                }
                val translations = result.translations
                if (translations.isNotEmpty()) {
                    // Only the first translation is used. If three come back, the bean holds the
                    // first text and the original content.
                    val first = translations.first()
                    first.translatedText
                    onSuccess(TextTranslatorBean(first.translatedText, params.content))
                } else {
                    onFailure(-1, ErrorMessages.NET_EXCEPTION)
                }
            }
            is ApiResult.ApiError.ApiErrorNetwork<*> -> {
                // Errors map the same way as in translateList: the exception's code for a
                // TranslatorApiException, otherwise -1.
                val error = response.error
                if (error is TranslatorApiException) {
                    onFailure(error.code, response.error.message ?: "")
                } else {
                    onFailure(-1, ErrorMessages.NET_EXCEPTION)
                }
                response.error
            }
            is ApiResult.ApiError.ApiErrorOther -> {
                onFailure(response.code, ErrorMessages.NET_ERROR)
                response.code
                response.body
            }
            else -> {}
        }
    }
}
