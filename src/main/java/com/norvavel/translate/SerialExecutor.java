/*
 * Runs tasks one at a time, even when they target different executors. execute dispatches a task
 * immediately when none is running and otherwise queues it together with its executor. dispatch
 * wraps each runnable in a TaskRunnable2 that is given this object. scheduleNext either takes the
 * next queued task or clears the running flag when the queue is empty. The lock guards both the
 * queue and the running flag.
 */
package com.norvavel.translate;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor {
    @GuardedBy("lock")
    public final ArrayDeque<ExecutorTask> queue = new ArrayDeque<>();
    public final AtomicReference pending = new AtomicReference<>();
    public final Object lock = new Object();
    @GuardedBy("lock")
    public boolean running = false;

    public final void execute(@NonNull Runnable runnable, @NonNull Executor executor) {
        synchronized (this.lock) {
            // While a task is in flight, new work waits in FIFO order alongside the executor it
            // was submitted for.
            if (this.running) {
                this.queue.add(new ExecutorTask(executor, runnable));
                return;
            }
            this.running = true;
        }
        dispatch(runnable, executor);
    }

    public final void scheduleNext() {
        ExecutorTask task;
        synchronized (this.lock) {
            // Clearing running when the queue drains lets the next execute call dispatch directly
            // instead of queueing.
            if (this.queue.isEmpty()) {
                this.running = false;
                return;
            }
            // The task is removed under the lock but dispatched after the lock is released.
            task = this.queue.remove();
        }
        Executor executor = task.executor;
        dispatch(task.runnable, executor);
    }

    public final void dispatch(Runnable runnable, Executor executor) {
        TaskRunnable2 taskRunnable = new TaskRunnable2(1, this, runnable);
        try {
            executor.execute(taskRunnable);
        } catch (RejectedExecutionException e) {
            // The executor refused the task; continue with the next queued one.
            scheduleNext();
        }
    }
}
