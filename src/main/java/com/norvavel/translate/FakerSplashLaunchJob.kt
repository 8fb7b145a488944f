package com.norvavel.translate

import com.raltevo.simple.module.ad.AdFakerSplashActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The faker splash page's start: the ad cached under the intent's "cache_key" is shown; with none the page closes. */
class FakerSplashLaunchJob(
    private val activity: AdFakerSplashActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.cacheKey = activity.intent.getStringExtra("cache_key") ?: ""
        if (AdCacheManager.getInstance().getCache(activity.cacheKey) == null) {
            activity.finish()
        }
    }
}
