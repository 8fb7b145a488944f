/*
 * Lets implementers expose PreferenceEntry properties by delegation, each keyed by its property
 * name and bound to the implementer's dataStore2.
 */
package com.norvavel.translate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// 提供DataStore的接口
internal interface PreferenceStore {
    val dataStore2: DataStore<Preferences>

    // 属性委托，以属性名作为键创建并缓存PreferenceEntry实例
    class PreferenceDelegate<V>(private val keyFactory: (String) -> Preferences.Key<V>) : ReadOnlyProperty<PreferenceStore, PreferenceEntry<V>> {
        // The first entry built is kept and returned on every later read, whichever store asks.
        private var cachedValue: PreferenceEntry<V>? = null
        // Every entry from this delegate gets the string "{}" as its default, cast unchecked to V.
        private val defaultValue: V = "{}" as V

        override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): PreferenceEntry<V> {
            return cachedValue ?: PreferenceEntry(
                dataStore = thisRef.dataStore2,
                key = keyFactory(property.name),
                defaultValue = defaultValue
            ).also { cachedValue = it }
        }
    }
}
