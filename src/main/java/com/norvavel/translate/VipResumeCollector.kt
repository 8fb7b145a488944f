/*
 * Each time the activity reaches RESUMED, posts its backClickListener to run after a delay;
 * collect returns only once the lifecycle is destroyed.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.vip.VipSingleItemActivity

class VipResumeCollector(private val activity: VipSingleItemActivity) {

    @Suppress("KotlinConstantConditions")
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // 3 * 1000L is a 3000 ms delay, posted under the "looper_token" tag.
            MainThreadPoster.postDelayedWithTag("looper_token", 3 * 1000L,activity.backClickListener)
        }
    }
}
