package com.norvavel.translate

/** The timed offers' countdown texts. */
object CountdownTimeUtils {
    /** Two-digit hours, minutes, seconds and hundredths of a second left (never below zero). */
    @JvmStatic
    fun getCountDownTime(millis: Long): ArrayList<String> {
        val left = millis.coerceAtLeast(0L)
        return arrayListOf(left / 3_600_000L, left / 60_000L % 60L, left / 1000L % 60L, left / 10L % 100L)
            .mapTo(ArrayList()) { String.format("%02d", it) }
    }

    /** The same as "hh:mm:ss". */
    @JvmStatic
    fun format(millis: Long): String = getCountDownTime(millis).take(3).joinToString(":")
}
