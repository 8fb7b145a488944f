package com.norvavel.translate

import com.raltevo.simple.bean.ContactUsInfoBean
import com.raltevo.simple.bean.TranslatorVipWrapper
import okhttp3.ResponseBody

interface VisitorApi {

    /**
     * Both endpoints use the BaseUrlName base URL. Only getContactUsInfo wraps its result in
     * ApiResult.
     */
    @BaseUrlName("MyNewBaseUrlName:xdplt")
    @MethodTag("user/visitor")
    suspend fun getVisitor(): TranslatorVipWrapper<String>

    @BaseUrlName("MyNewBaseUrlName:xdplt")
    @MethodTag("/contact_us/info")
    suspend fun getContactUsInfo(): ApiResult<TranslatorVipWrapper<ContactUsInfoBean>>

    /**
     * No base URL name here; the target comes from url.
     */
    @MethodTag
    @MethodMarker
    suspend fun fetchUrl(@ParameterAnnotation url: String): ResponseBody
}
