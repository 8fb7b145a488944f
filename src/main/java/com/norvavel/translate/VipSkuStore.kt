/*
 * Backs PreferenceStore with a preferences DataStore in the file vip_sku_json, always reached
 * through the context from AppContextHolder3; dataStore2 is final, so subclasses keep that file.
 */
package com.norvavel.translate

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

open class VipSkuStore  : PreferenceStore {

    private val Context.dataStore by preferencesDataStore(
        name = "vip_sku_json"
    )

    final override val dataStore2: DataStore<Preferences> get() = AppContextHolder3.getContext().dataStore
}
