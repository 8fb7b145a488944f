/*
 * Declares two suspending POST endpoints with Retrofit-style annotations: one sends a login SMS
 * code and one logs in. Both take the same pkg, tk, os and type query parameters and a
 * OneKeyLoginRequestBean body, and both return a OneKeyLoginResultBean.
 */
package com.norvavel.translate

import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginRequestBean
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginResultBean

interface OneKeyLoginApi {

    @POST("/api/v1/user/send/login/sms")
    suspend fun sendSmsCode(
        @Query("pkg") pkg: String,
        @Query("tk") tk: String,
        @Query("os") os: String,
        @Query("type") type: Int,
        @Body body: OneKeyLoginRequestBean
    ): OneKeyLoginResultBean


    @POST("/api/v1/user/login")
    suspend fun login(
        @Query("pkg") pkg: String,
        @Query("tk") tk: String,
        @Query("os") os: String,
        @Query("type") type: Int,
        @Body body: OneKeyLoginRequestBean
    ): OneKeyLoginResultBean

}
