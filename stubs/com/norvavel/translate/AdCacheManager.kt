// Stand-in for the ad SDK's cache of loaded ads (the ad services are not rebuilt here): ads are
// kept by key; nothing loads one here, so it stays empty.
package com.norvavel.translate

class AdCacheManager private constructor() {
    private val cache = HashMap<String, Any>()

    fun getCache(key: String): Any? = cache[key]

    fun removeCache(key: String) {
        cache.remove(key)
    }

    companion object {
        private val instanceLazy by lazy { AdCacheManager() }

        @JvmStatic
        fun getInstance(): AdCacheManager = instanceLazy
    }
}
