/*
 * Keeps per-feature daily usage time in a key-value store and derives limits and remaining time
 * from it. recordUsage adds elapsed time to a total keyed by the bucket label, or the feature key
 * when there is no bucket, and stamps the time. getUsedMs treats that total as zero once the stamp
 * is not from today, so the daily reset happens on read. getRemainingMs and isExhausted subtract
 * it from getLimitMs. The headset bucket also merges several sub-keys.
 */
package com.norvavel.translate

object FeatureTrialManager {

    data class LimitCheckResult(
        val canUse: Boolean,
        val feature: Feature2,
        val remainingMs: Long,
        val message: String? // 提示信息
    )


    /**
     * 记录功能使用时长
     *
     * @param feature 使用的功能
     * @param elapsedMs 使用时长（毫秒）
     */
    fun recordUsage(feature: Feature2, elapsedMs: Long) {

        /**
         * Disabled features and zero or negative durations leave the store untouched.
         */
        if (!feature.isEnabled() || elapsedMs <= 0L) return

        /**
         * Features in the same bucket share one key, so their time adds into a single daily total.
         */
        val usageKey = UsageKeys.usedKey(feature.bucket?.label ?: feature.featureKey)
        /**
         * Because getUsedMs returns 0 for a stale stamp, a first write on a new day starts from
         * elapsedMs instead of yesterday's total.
         */
        val current = getUsedMs(feature)
        val newTotal = current + elapsedMs

        // 保存总时长
        UsageKeys.store.putLong(usageKey, newTotal)

        // ✅ 如果属于 TranslationMode.HEADSET 组，清理所有子类
        if (feature.bucket == TranslationMode.HEADSET) {
            // The sub-key totals and stamps are zeroed, so a later read that falls back to summing
            // them does not count the same time a second time.
            UsageKeys.headsetKeys.forEach { key ->
                UsageKeys.store.putLong(UsageKeys.usedKey(key), 0L)
                UsageKeys.store.putLong(UsageKeys.lastKey(key), 0L)
            }
        }

        // 记录使用时间戳
        val lastUsedKey = UsageKeys.lastKey(feature.bucket?.label ?: feature.featureKey)
        /**
         * This stamp decides whether the total still counts today; it is rewritten on every
         * recorded use.
         */
        UsageKeys.store.putLong(lastUsedKey, System.currentTimeMillis())

        getLimitMs(feature)
    }

    /**
     * 获取功能的每日使用限制（毫秒）
     * 对于组合功能（bucket != null），返回桶的限制；
     * 对于独立功能，返回功能自身的限制。
     */
    fun getLimitMs(feature: Feature2): Long {
        val bucket = feature.bucket
        if (bucket != null) {
            // 组合功能：从 DailyLimitStore 读取桶的限制（乘以 60000 折算为毫秒）
            val hours = when (bucket) {
                TranslationMode.VOICE -> DailyLimitStore.bucket0Hours
                TranslationMode.SIMUL -> DailyLimitStore.bucket1Hours
                TranslationMode.HEADSET -> DailyLimitStore.bucket2Hours
            }
            // A zero or negative setting means no limit; for example, 2.0 gives 120,000 ms.
            return if (hours <= 0.0) Long.MAX_VALUE else (hours * 60_000L).toLong()
        } else {
            // 独立功能：使用功能自身的限制（分钟 -> 毫秒），需先检查开关
            if (!feature.isEnabled()) return Long.MAX_VALUE
            // For example, limitMinutes 30 gives 1,800,000 ms.
            return feature.limitMinutes * 60_000L
        }
    }

    /**
     * 判断功能是否已达到限制（即不可用）
     */
    fun isExhausted(feature: Feature2): Boolean {
        // A disabled feature is reported as never exhausted.
        if (!feature.isEnabled()) return false // 功能本身禁用，不视为达到限制
        return getRemainingMs(feature) <= 0
    }

    /**
     * 获取功能今日剩余可使用时长（毫秒）
     * - 若功能自身未开启：返回 Long.MAX_VALUE（视为不受限制）
     * - 若开启：返回 max(0, 每日上限 - 今日已用)
     */
    fun getRemainingMs(feature: Feature2): Long {
        if (!feature.isEnabled()) return Long.MAX_VALUE // 关闭功能视为不受限制
        val limit = getLimitMs(feature)        // 每日上限
        val used = if (!feature.isEnabled()) 0L else getUsedMs(feature)          // 今日已用（联动合并，已考虑跨天）
        // For example, a limit of 600,000 with 650,000 used gives 0, never a negative value.
        return (limit - used).coerceAtLeast(0L)    // 下限钳制为 0
    }


    /**
     * 获取当前功能已使用时长（毫秒）
     * 对于 TranslationMode.HEADSET 组：
     *   - 如果今天已经过重置，返回记录的总时间；
     *   - 如果跨天了，则合并子类的使用量。
     */
    fun getUsedMs(feature: Feature2): Long {

        // 1. 处理最后使用时间
        var lastUsed: Long

        // ✅ 特殊模式 TranslationMode.HEADSET：检查跨天
        if (feature.bucket == TranslationMode.HEADSET) {
            // The merged headset stamp is read first; if it is not from today, the newest sub-key
            // stamp is used to judge the day instead.
            lastUsed = UsageKeys.store.getLong(UsageKeys.lastKey("headset"), 0L)
            //判断是否跨天
            if (!DateUtils.isSameDay(lastUsed)) {
                // 遍历所有字段，找最新的一个
                lastUsed = UsageKeys.headsetKeys
                    .map { key -> UsageKeys.store.getLong(UsageKeys.lastKey(key), 0L) }
                    .maxOrNull() ?: 0L
            }
        } else {
            lastUsed = UsageKeys.store.getLong(UsageKeys.lastKey(feature.bucket?.label ?: feature.featureKey), 0L)
        }

        var used: Long

        // ✅ 特殊模式 TranslationMode.HEADSET
        if (feature.bucket == TranslationMode.HEADSET) {
            // If the merged stamp is from today, the merged total is used; otherwise only sub-keys
            // stamped today add to the sum.
            used = if (DateUtils.isSameDay(
                    UsageKeys.store.getLong(UsageKeys.lastKey("headset"), 0L)
                )
            ) {
                // 今天的合并总时间
                UsageKeys.store.getLong(UsageKeys.usedKey("headset"), 0L)
            } else {
                // 跨天：重新累计各个子类
                UsageKeys.headsetKeys.sumOf { key ->
                    if (DateUtils.isSameDay(UsageKeys.store.getLong(UsageKeys.lastKey(key), 0L))) {
                        UsageKeys.store.getLong(UsageKeys.usedKey(key), 0L)
                    } else 0L
                }
            }
        }
        // ✅ 普通模式
        else {
            used = UsageKeys.store.getLong(UsageKeys.usedKey(feature.bucket?.label ?: feature.featureKey), 0L)
        }

        // 3. 处理跨天：如果不是同一天，已用时长按 0 计
        if (!DateUtils.isSameDay(lastUsed)) {
            // When even the newest stamp is from an earlier day, nothing counts toward today.
            used = 0L
        }
        return used
    }

}
