package com.norvavel.translate

/** A dispatcher that can resume a waiter itself after a delay (CryptoUtils.delay asks it first). */
interface DelayScheduler {
    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableWaiter<Unit>)
}
