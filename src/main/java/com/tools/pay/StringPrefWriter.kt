/*
 * Writes a string preference under the key; a null value removes the key, and apply persists the
 * change asynchronously.
 */
package com.tools.pay

internal class StringPrefWriter(
    private val prefs: PaySpConfig,
) : (String, String?) -> Unit {
    override fun invoke(key: String, value: String?) {
        prefs.prefs.edit().putString(key, value).apply()
    }
}
