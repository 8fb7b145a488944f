package com.norvavel.translate

import com.raltevo.simple.module.vip.VipSingleItemActivity

/**
 * VipSingleItemActivity's start countdown: when it ends, the comment pager starts turning
 * (DeferredTask kind 3 every 3 s, reposted by VipPageChangeListener on each page).
 */
class CountdownListener(private val activity: VipSingleItemActivity) : CountdownTimer.TickListener {
    override fun onTick(remaining: Long) {
    }

    override fun onFinish() {
        if (activity.isFinishing || activity.isDestroyed) return
        MainThreadPoster.postDelayedWithTag("looper_token", 3000L, activity.backClickListener)
    }
}
