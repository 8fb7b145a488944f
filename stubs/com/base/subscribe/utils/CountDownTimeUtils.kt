// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: splits a countdown into
// two-digit hours, minutes and seconds.
package com.base.subscribe.utils

object CountDownTimeUtils {
    @JvmStatic
    fun getCountDownTime(millis: Long): Array<String> {
        val seconds = (millis.coerceAtLeast(0L) + 999L) / 1000L
        return arrayOf(seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
            .map { String.format("%02d", it) }.toTypedArray()
    }
}
