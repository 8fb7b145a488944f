/*
 * Pairs a result with an optional Message; a null Message gives code -1 and counts as
 * unsuccessful.
 */
package com.raltevo.simple.bean

import com.tools.pay.net.Message

data class TranslatorWrapper<out T>(
    val result: T, val message: Message?
) {
    fun code() = message?.code ?: -1

    val isSuccessful: Boolean get() = message?.code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE: Int = 200
    }
}
