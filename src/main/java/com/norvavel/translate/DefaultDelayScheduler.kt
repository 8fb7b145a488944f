/*
 * Resumes a suspended waiter with Unit after a delay, using one daemon thread per scheduler; the
 * shared instance gives callers a single such thread.
 */
package com.norvavel.translate

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** Resumes delayed waiters from one daemon timer thread; a cancelled waiter drops its timer. */
class DefaultDelayScheduler : DelayScheduler {

    private val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "DefaultDelayScheduler").apply { isDaemon = true }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableWaiter<Unit>) {
        // The delay is not clamped, but a negative delay is treated by the executor as no delay.
        val future = timer.schedule({ continuation.resume(Unit) }, timeMillis, TimeUnit.MILLISECONDS)
        // false lets a resume that is already running finish; the cancelled future stays queued
        // until its time.
        continuation.onDone { future.cancel(false) }
    }

    companion object {
        @JvmField
        val instance = DefaultDelayScheduler()
    }
}
