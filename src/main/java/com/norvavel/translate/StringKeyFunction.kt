/*
 * Turns a string name into a DataStore string preferences key by calling stringPreferencesKey.
 */
package com.norvavel.translate

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object StringKeyFunction : (String) -> Preferences.Key<String> {
    override fun invoke(key: String): Preferences.Key<String> =
        stringPreferencesKey(key)
}
