/*
 * Runs coroutine waits and delayed blocks on one shared timer thread, reached through INSTANCE.
 * scheduleResume resumes a continuation after the wait, and scheduleTask returns a handle that
 * cancels the block.
 */
package com.norvavel.translate;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx's DefaultExecutor as the coroutine copy names it: the Delay of contexts whose dispatcher
 * has none. Waits run on one daemon timer thread; a cancelled continuation drops its wait.
 */
public final class DefaultDelayProvider implements Delay {
    public static final DefaultDelayProvider INSTANCE = new DefaultDelayProvider();

    private final ScheduledThreadPoolExecutor timer;

    private DefaultDelayProvider() {
        // With one thread, waits and blocks run in turn, so a slow block holds back later resumes.
        // Because the thread is a daemon, pending waits never keep the process alive.
        timer = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
            thread.setDaemon(true);
            return thread;
        });
        // Cancelled futures leave the queue at once instead of waiting for their time.
        timer.setRemoveOnCancelPolicy(true);
    }

    @Override
    public void scheduleResume(long timeMillis, CancellableContinuation continuation) {
        // A negative delay is clamped to 0 and runs as soon as the thread is free.
        ScheduledFuture<?> future = timer.schedule(() -> continuation.resumeWith(Unit.INSTANCE), Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        continuation.invokeOnCancellation(cause -> {
            future.cancel(false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Completable scheduleTask(long timeMillis, Runnable block, CoroutineContext context) {
        ScheduledFuture<?> future = timer.schedule(block, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }
}
