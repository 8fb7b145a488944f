/*
 * Writes false for a fixed boolean key in the HeadsetLanguagePreference singleton.
 */
package com.norvavel.translate

internal object ClearFreeModeFlagAction : () -> Unit {
    override fun invoke() {
        HeadsetLanguagePreference.Provider.getInstance().putBoolean("aissfyg_key_is_first_enter_free_mode", false)
    }
}
