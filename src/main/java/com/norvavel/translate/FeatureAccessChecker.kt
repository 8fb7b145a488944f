/*
 * Decides whether a feature may still be used today, showing a toast and returning false once its
 * daily time is spent.
 */
package com.norvavel.translate

object FeatureAccessChecker {

    /**
     * 检查用户是否有权使用指定功能
     * @return true 表示允许使用，false 表示次数/时间已用尽
     */
    @JvmStatic
    fun checkFeatureAccess(feature: Feature2): Boolean {
        // Features without a daily limit always pass, with remaining time set to Long.MAX_VALUE.
        val result = if (!feature.hasDailyLimit()) {
            FeatureTrialManager.LimitCheckResult(true, feature, Long.MAX_VALUE, null)
        } else {
            val remainingMs = FeatureTrialManager.getRemainingMs(feature)
            // Zero or negative remaining time both count as used up; for example 0 ms gives canUse
            // false.
            val canUse = remainingMs > 0
            FeatureTrialManager.LimitCheckResult(
                canUse,
                feature,
                remainingMs,
                if (canUse) null else "今日时长已用完，请明天再使用"
            )
        }
        // Only canUse is read here; the toast uses a string resource, not the result's message.
        if (!result.canUse) {
            MiscUtils.showToastResourceOffset(R.string.trial_limit_exceeded)
            return false
        }
        return true
    }
}
