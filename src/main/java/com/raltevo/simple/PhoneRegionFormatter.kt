package com.raltevo.simple

object PhoneRegionFormatter {
    /** The number with its country calling code in front, e.g. ("86", "138****5678") gives "+86 138****5678". */
    @JvmStatic
    fun format(regionCode: String, phone: String): String = "+$regionCode $phone"
}
