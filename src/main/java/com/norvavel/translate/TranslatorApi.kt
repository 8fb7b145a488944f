/*
 * Declares suspend HTTP endpoints for dictionary lookup, word query, single and batch translation,
 * language lists and API-key fetching. Each returns an ApiResult that wraps a typed payload.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.DictionaryChineseContent
import com.raltevo.simple.bean.DictionaryEnglishResponseContent
import com.raltevo.simple.bean.LanguagesBean
import com.raltevo.simple.bean.TextTranslatorListRequestBody
import com.raltevo.simple.bean.TextTranslatorRequestBody
import com.raltevo.simple.bean.TranslateApiKeyResult
import com.raltevo.simple.bean.TranslatorResultBean
import com.raltevo.simple.bean.TranslatorVipWrapper
import com.raltevo.simple.bean.TranslatorWrapper

interface TranslatorApi {
    /**
     * The word is sent as a form field, and the dictionary entries come back as a list.
     */
    @FormUrlEncoded
    @POST("/api/translate/word/dict")
    suspend fun searchWordDict(
        @Field("word") word: String,
    ): ApiResult<TranslatorVipWrapper<List<DictionaryChineseContent>>>

    @FormUrlEncoded
    @POST("/api/translate/word/query")
    suspend fun queryWord(
        @Field("word") word: String,
    ): ApiResult<TranslatorVipWrapper<DictionaryEnglishResponseContent>>


    @POST("/google/translate/v2")
    suspend fun translate(
        @Body body: TextTranslatorRequestBody,
    ): ApiResult<TranslatorWrapper<TranslatorResultBean>>

    /**
     * A batch variant that takes a list request body but returns the same wrapper type as
     * translate.
     */
    @POST("/google/translate/keys")
    suspend fun translateBatch(
        @Body body: TextTranslatorListRequestBody
    ): ApiResult<TranslatorWrapper<TranslatorResultBean>>

    @GET("/google/translate/languages")
    suspend fun fetchLanguages(@Query("target") target: String): ApiResult<TranslatorWrapper<LanguagesBean>>

    /**
     * The header map is supplied on each call, so the caller chooses every header for the key
     * request.
     */
    @GET("/api/translate/v1/key/get")
    suspend fun fetchApiKey(@HeaderMap headers: Map<String,String>): ApiResult<TranslatorVipWrapper<TranslateApiKeyResult>>

}
