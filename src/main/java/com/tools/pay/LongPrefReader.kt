/*
 * Reads a long preference; a missing key yields the default, or 0 if the default is null.
 */
package com.tools.pay

internal class LongPrefReader(
    private val prefs: PaySpConfig,
    private val defaultValue: Long?,
) : (String) -> Long {
    override fun invoke(key: String): Long {
        return prefs.prefs.getLong(key, defaultValue ?: 0L)
    }
}
