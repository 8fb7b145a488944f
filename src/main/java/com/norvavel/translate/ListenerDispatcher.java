/*
 * Completion listener that, only when a task succeeds, posts a CompleteRunnable holding itself and
 * the task to the given executor; unsuccessful tasks are ignored. The listener is checked while
 * holding lock, and the executor is called after the lock is released.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Runs the completion handling on an executor when a task succeeds and a listener is set.
 */
public final class ListenerDispatcher implements OnCompleteListener2 {
    @Nullable
    public final CompletionListener2 listener;
    public final Executor executor;
    public final Object lock = new Object();

    public ListenerDispatcher(@NonNull Executor executor, @NonNull CompletionListener2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task2 task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // With no listener, nothing is posted.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CompleteRunnable(this, task));
        }
    }
}
