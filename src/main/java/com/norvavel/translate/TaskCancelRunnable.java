/*
 * Runnable that cancels the task of a TaskCompletionSource at most once: under the task's lock it
 * sets cancelled and clears pending.
 */
package com.norvavel.translate;

/**
 * 任务取消函数
 */
public final class TaskCancelRunnable implements Runnable {
    public final TaskCompletionSource target;

    @Override
    public final void run() {
        boolean isCancelled = false;
        LazyValue lazyValue = target.task;
        synchronized (lazyValue.lock) {
            if (!lazyValue.cancelled) {
                isCancelled = true;
                lazyValue.cancelled = true;
                lazyValue.pending = null;
            }
        }

        if (isCancelled) {
            // Only the run that flipped cancelled gets here, and it releases the task to its owner
            // outside the lock; later runs skip this step.
            lazyValue.owner.release(lazyValue);
        }
    }

    public TaskCancelRunnable(TaskCompletionSource target) {
        this.target = target;
    }
}
