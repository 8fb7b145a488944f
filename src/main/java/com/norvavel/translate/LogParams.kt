/*
 * Carries logging options; by default it logs with the OkHttpClientHelper tag.
 */
package com.norvavel.translate

data class LogParams(
    /**
     * 是否使用默认日志
     */
    val useDefaultLog: Boolean = true,
    /**
     * 日志TAG 自选
     */
    val tag: String = "OkHttpClientHelper"
)
