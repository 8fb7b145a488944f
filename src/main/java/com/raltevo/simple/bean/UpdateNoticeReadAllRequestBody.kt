/*
 * Request body holding only the openId for marking all notices read.
 */
package com.raltevo.simple.bean

data class UpdateNoticeReadAllRequestBody(
    val openId: String
)
