/*
 * Immutable holder of four non-null strings, with data-class equality and copy.
 */
package com.raltevo.simple.bean

data class BindPushRequestBody(
    val deviceToken: String,
    val os: String,
    val openId: String,
    val debug: String
)
