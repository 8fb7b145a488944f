/*
 * Suspend HTTP GET calls for visitor and contact-us info on a named base URL, plus a raw fetch of
 * any given URL.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.ContactUsInfoBean
import com.raltevo.simple.bean.TranslatorVipWrapper
import okhttp3.ResponseBody

interface VisitorApi {

    @BaseUrl("MyNewBaseUrlName:xdplt")
    @GET("user/visitor")
    suspend fun getVisitor(): TranslatorVipWrapper<String>

    /**
     * Unlike getVisitor, this result is wrapped in ApiResult.
     */
    @BaseUrl("MyNewBaseUrlName:xdplt")
    @GET("/contact_us/info")
    suspend fun getContactUsInfo(): ApiResult<TranslatorVipWrapper<ContactUsInfoBean>>

    @GET
    @MethodMarker
    suspend fun fetchUrl(@ParameterAnnotation url: String): ResponseBody
}
