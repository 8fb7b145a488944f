/*
 * Cancels the task of the TaskCompletionSource it holds, unless that task has already completed.
 */
package com.norvavel.translate;

/** Cancels a TaskCompletionSource's task when its cancellation token fires (gms OnTokenCanceledListener). */
public final class ListenerAdapter {
    public final TaskCompletionSource<?> source;

    public ListenerAdapter(TaskCompletionSource<?> source) {
        this.source = source;
    }

    /**
     * The flag check and set happen under the task's lock, so the first completion wins and an
     * already finished task is left alone. The listener queue is flushed only after the lock is
     * released.
     */
    public void onCanceled() {
        LazyValue<?> task = source.task;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.cancelled = true;
        }
        task.listenerQueue.flush(task);
    }
}
