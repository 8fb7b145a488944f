/*
 * Retrofit service for document translation. It uploads a file as multipart, starts a translation
 * from form fields, polls a translation by its flow number and runs document detection. Every call
 * suspends and returns a TranslatorVipWrapper around its result.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.DocDetection
import com.raltevo.simple.bean.DocDetectionReq
import com.raltevo.simple.bean.DocTransBean
import com.raltevo.simple.bean.DocTransQueryBean
import com.raltevo.simple.bean.DocUploadFileInfo
import com.raltevo.simple.bean.TranslatorVipWrapper
import okhttp3.MultipartBody

interface DocTransApi {
    @BaseUrl("MyNewBaseUrlName:xdplt")
    @POST("file_trans/translate")

    @FormUrlEncoded
    suspend fun translateFile(
        @FieldMap params: Map<String, String>,
    ): TranslatorVipWrapper<DocTransBean>

    @BaseUrl("MyNewBaseUrlName:xdplt")
    @POST("file_trans/upload")
    @Multipart
    @ExperimentalMarker
    suspend fun uploadFile(
        @Part
        file: MultipartBody.Part,
    ): TranslatorVipWrapper<DocUploadFileInfo>

    /**
     * fileKey is sent as the flowNumber query parameter.
     */
    @BaseUrl("MyNewBaseUrlName:xdplt")
    @GET("file_trans/query")
    suspend fun queryTranslation(
        @Query("flowNumber")
        fileKey: String,
    ): TranslatorVipWrapper<DocTransQueryBean>

    /**
     * An absolute URL in the annotation makes Retrofit ignore the base URL for this call, and this
     * call carries no BaseUrl tag.
     */
    @POST("https://exam.docs.example/api/camexam/doc/doc_detection")
    suspend fun detectDocument(
        @Body
        body: DocDetectionReq,
    ): TranslatorVipWrapper<DocDetection>
}
