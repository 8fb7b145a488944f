/*
 * Reads a string preference; a missing key yields the default, or an empty string if the default
 * is null.
 */
package com.tools.pay

internal class StringPrefReader(
    private val prefs: PaySpConfig,
    private val defaultValue: String?,
) : (String) -> String? {
    override fun invoke(key: String): String? {
        return prefs.prefs.getString(key, defaultValue ?: "")
    }
}
