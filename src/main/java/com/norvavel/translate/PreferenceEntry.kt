package com.norvavel.translate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * @param defaultValue 默认值
 */
class PreferenceEntry<V>(
    val dataStore: DataStore<Preferences>,
    val key: Preferences.Key<V>,
    val defaultValue: V
)
