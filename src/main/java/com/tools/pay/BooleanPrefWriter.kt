/*
 * Writes a boolean preference under the key; apply persists it asynchronously.
 */
package com.tools.pay

internal class BooleanPrefWriter(
    private val prefs: PaySpConfig,
) : (String, Boolean) -> Unit {
    override fun invoke(key: String, value: Boolean) {
        prefs.prefs.edit().putBoolean(key, value).apply()
    }
}
