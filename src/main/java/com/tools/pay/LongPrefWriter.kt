/*
 * Writes a long preference under the key; apply persists it asynchronously.
 */
package com.tools.pay

internal class LongPrefWriter(
    private val prefs: PaySpConfig,
) : (String, Long) -> Unit {
    override fun invoke(key: String, value: Long) {
        prefs.prefs.edit().putLong(key, value).apply()
    }
}
