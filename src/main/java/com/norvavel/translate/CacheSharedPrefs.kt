/*
 * Key-value store bound to preference name "sp_cac", shared through one lazily created,
 * synchronized instance.
 */
package com.norvavel.translate

import kotlin.LazyThreadSafetyMode

class CacheSharedPrefs : KeyValueStore() {
    override val preferenceName: String get() {
        return "sp_cac"
    }

    companion object {
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CacheSharedPrefs()
        }
    }
}
