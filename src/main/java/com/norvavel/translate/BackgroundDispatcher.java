/*
 * Singleton dispatcher that hands every runnable to the scheduler owned by
 * MainDispatcher.INSTANCE, tagged with the shared blocking policy from SchedulerConfig. The two
 * dispatch methods differ only in the final flag passed to submit.
 */
package com.norvavel.translate;

import kotlin.coroutines.CoroutineContext;

/**
 * Dispatches tasks to the shared scheduler under the blocking task policy.
 */
public final class BackgroundDispatcher extends DispatcherBase {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        CoroutineDispatcherAdapter coroutineAdapter = MainDispatcher.INSTANCE;
        SchedulerPolicy blockingScheduler = SchedulerConfig.blockingScheduler;
        // False here is the only difference from dispatchYield, which passes true.
        coroutineAdapter.scheduler.submit(runnable, blockingScheduler, false);
    }
    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        CoroutineDispatcherAdapter coroutineAdapter = MainDispatcher.INSTANCE;
        SchedulerPolicy blockingScheduler = SchedulerConfig.blockingScheduler;
        coroutineAdapter.scheduler.submit(runnable, blockingScheduler, true);
    }
}
