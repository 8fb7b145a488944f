/*
 * Tracks, in the incentive_info store, how many ad-earned VIP uses have been spent against how
 * many were earned. The spent count is cached in memory, where -1 means not yet loaded, and each
 * read path loads it first.
 */
package com.norvavel.translate

class IncentiveInfo : KeyValueStore() {
    @get:JvmName("freeUsedCountProperty")
    var freeUsedCount = -1

    /**
     * Returns true while spent uses are below earned ones. With 3 earned, 2 spent gives true and 3
     * spent gives false. The earned count is reread on every call.
     */
    fun hasAdVipQuota(): Boolean {
        val a6 = freeUsedCount
        var z = false
        if (a6 == -1) {
            freeUsedCount = getInt("free_used_count", 0)
        }
        val b1 = getInt("key_ad_vip_count", 0)
        return if (freeUsedCount < b1) {
            true
        } else {
            z
        }
    }

    /** Ad-VIP uses earned by watching ads. */
    fun getAdCount(): Int = getInt("key_ad_vip_count", 0)

    fun getFreeUsedCount(): Int {
        if (freeUsedCount == -1) {
            freeUsedCount = getInt("free_used_count", 0)
        }
        return freeUsedCount
    }

    /**
     * Updates the cache before writing, so later reads skip the store.
     */
    fun incrementFreeUsedCount() {
        freeUsedCount = getFreeUsedCount() + 1
        putInt("free_used_count", freeUsedCount)
    }

    override val preferenceName: String get() {
        return "incentive_info"
    }

    companion object {
        val lazyInstance: Lazy<IncentiveInfo> = lazy { IncentiveInfo() }

        fun getInstance(): IncentiveInfo {
            return lazyInstance.value
        }
    }
}
