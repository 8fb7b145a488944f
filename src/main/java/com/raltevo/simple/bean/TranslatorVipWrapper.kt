/*
 * Pairs a result with a status code and server time; success means ret equals 200.
 */
package com.raltevo.simple.bean

data class TranslatorVipWrapper<out T>(
    val result: T, val ret: Int, val serverTime: Long
) {
    fun code() = ret

    val isSuccessful: Boolean get() = ret == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE: Int = 200
    }
}
