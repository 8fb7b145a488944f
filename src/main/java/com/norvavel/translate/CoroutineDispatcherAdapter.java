/*
 * Runs coroutine tasks on a kotlinx CoroutineScheduler named "DefaultDispatcher", sized by core
 * and maximum pool counts and an idle-worker keep-alive in nanoseconds. Both dispatch paths give
 * the runnable to the scheduler's b with SchedulerConfig.defaultScheduler as the policy.
 */
package com.norvavel.translate;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

public class CoroutineDispatcherAdapter extends ClosableDispatcher {
    public final CoroutineScheduler scheduler;

    public CoroutineDispatcherAdapter(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, "DefaultDispatcher");
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        AtomicLongFieldUpdater updater = CoroutineScheduler.a_5;
        SchedulerPolicy policy = SchedulerConfig.defaultScheduler;
        // Passes false; dispatchYield passes true, which is the only difference between the two
        // paths.
        this.scheduler.b(runnable, policy, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        AtomicLongFieldUpdater updater = CoroutineScheduler.a_5;
        SchedulerPolicy policy = SchedulerConfig.defaultScheduler;
        this.scheduler.b(runnable, policy, true);
    }
}
