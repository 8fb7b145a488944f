package com.norvavel.translate

import com.raltevo.simple.bean.DocDetection
import com.raltevo.simple.bean.DocDetectionReq
import com.raltevo.simple.bean.DocTransBean
import com.raltevo.simple.bean.DocTransQueryBean
import com.raltevo.simple.bean.DocUploadFileInfo
import com.raltevo.simple.bean.TranslatorVipWrapper
import okhttp3.MultipartBody

interface DocTransApi {
    @lm0("MyNewBaseUrlName:xdplt")
    @vn1("file_trans/translate")

    @if0
    suspend fun translateFile(
        @wc0 params: Map<String, String>,
    ): TranslatorVipWrapper<DocTransBean>

    /**
     * The file is sent as a single multipart part.
     */
    @lm0("MyNewBaseUrlName:xdplt")
    @vn1("file_trans/upload")
    @rf1
    suspend fun uploadFile(
        @cp1
        file: MultipartBody.Part,
    ): TranslatorVipWrapper<DocUploadFileInfo>

    /**
     * The file key is sent under the name flowNumber.
     */
    @lm0("MyNewBaseUrlName:xdplt")
    @si0("file_trans/query")
    suspend fun queryTranslation(
        @fu1("flowNumber")
        fileKey: String,
    ): TranslatorVipWrapper<DocTransQueryBean>

    /**
     * Uses a full address instead of the "MyNewBaseUrlName:xdplt" value the other calls carry.
     */
    @vn1("https://exam.docs.example/api/camexam/doc/doc_detection")
    suspend fun detectDocument(
        @ug
        body: DocDetectionReq,
    ): TranslatorVipWrapper<DocDetection>
}
