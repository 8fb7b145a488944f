/*
 * Runs coroutine work on a wrapped Executor, and provides delays through it when it is a
 * ScheduledExecutorService. dispatch, scheduleResume and scheduleTask follow one pattern: try the
 * executor first. On RejectedExecutionException they cancel the Job found in the coroutine
 * context, using a CancellationException whose cause is the rejection. Delays that could not be
 * scheduled on the executor go to DefaultDelayProvider, and rejected dispatches go to
 * ConfigDefaults.defaultRegistry. Two instances are equal when they wrap the same executor object.
 */
package com.norvavel.translate;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher2 extends ClosableDispatcher implements Delay {
    public final Executor executor;

    public ExecutorDispatcher2(Executor executor) {
        this.executor = executor;
        Method method = ExecutorReflection.setRemoveOnCancelPolicy;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledThreadPoolExecutor = null;
            }
            // Only a ScheduledThreadPoolExecutor is touched. If
            // ExecutorReflection.setRemoveOnCancelPolicy holds a Method, it is invoked on that
            // executor with TRUE, and any Throwable from the reflective call is swallowed.
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ExecutorReflection.setRemoveOnCancelPolicy;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public void scheduleResume(long time, CancellableContinuation2 continuation) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        ScheduledFuture<?> scheduledFuture = null;
        if (scheduledExecutorService != null) {
            ResumeRunnable task = new ResumeRunnable(this, continuation);
            try {
                // time is read as milliseconds, here and in scheduleTask alike.
                scheduledFuture = scheduledExecutorService.schedule(task, time, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                // The Job is cancelled but scheduledFuture stays null, so control still falls
                // through to the DefaultDelayProvider fallback below.
                JobState job = continuation.context.get(JobState.Key.INSTANCE);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        if (scheduledFuture != null) {
            // A scheduled future is tied to the continuation's cancellation. A null future means
            // either a non-scheduled executor or a rejection.
            continuation.invokeOnCancellation(new CancelFutureOnCancel(scheduledFuture));
        } else {
            DefaultDelayProvider.INSTANCE.scheduleResume(time, continuation);
        }
    }

    @Override
    public void close() {
        Executor executor = this.executor;
        ExecutorService executorService;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        // Only an ExecutorService can be shut down; for any other Executor, close does nothing.
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            JobState job = coroutineContext.get(JobState.Key.INSTANCE);
            if (job != null) {
                job.cancel(cancellationException);
            }
            // After its Job is cancelled, the runnable is still handed to
            // ConfigDefaults.defaultRegistry rather than dropped.
            ConfigDefaults.defaultRegistry.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by executor identity, which matches hashCode's use of identityHashCode, so
        // two dispatchers over one executor act as the same map key.
        return (obj instanceof ExecutorDispatcher2) && ((ExecutorDispatcher2) obj).executor == this.executor;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public Completable scheduleTask(long time, Runnable runnable, CoroutineContext coroutineContext) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        ScheduledFuture<?> scheduledFuture = null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, time, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                JobState job = coroutineContext.get(JobState.Key.INSTANCE);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        // The returned handle wraps the future, or else comes from the fallback provider called
        // with the same arguments.
        return scheduledFuture != null ? new ScheduledFutureHandle(scheduledFuture) : DefaultDelayProvider.INSTANCE.scheduleTask(time, runnable, coroutineContext);
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }
}
