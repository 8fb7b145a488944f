/*
 * Stores a token value together with its creation time in milliseconds.
 */
package com.raltevo.simple.bean

data class OcrTokenCacheData(
    val createTime: Long,
    val value: String
) {
    private val cacheDuration =  (9 * 60 * 1000)  // 当前token有效时间 9分钟

    fun isExpired(): Boolean {
        // Expired only when the age exceeds 540000 ms; a createTime of zero or below never
        // expires.
        return createTime > 0 && System.currentTimeMillis() - createTime > cacheDuration
    }
}
