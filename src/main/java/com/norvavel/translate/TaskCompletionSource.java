/*
 * Completes a LazyValue task from outside: setResult and setException delegate to the task, while
 * trySetException completes it only once. The StateHolder constructor also registers a listener on
 * the holder's signal, run on the main-thread executor, and the adapter behind that listener keeps
 * a reference to this source.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TaskCompletionSource<TResult>{
    public final LazyValue<TResult> task = new LazyValue<>();

    public TaskCompletionSource(@NonNull StateHolder liveData) {
        ListenerAdapter adapter = new ListenerAdapter(this);
        // getClass throws NullPointerException for a null holder before any listener is built.
        liveData.getClass();
        WrapperListener observer = new WrapperListener(adapter);
        java.util.concurrent.Executor mainThreadExecutor = MainThreadExecutors.mainThreadExecutor;
        liveData.signal.addListener(mainThreadExecutor, observer);
    }

    public TaskCompletionSource() {
    }

    public void setException(@NonNull Exception exception) {
        task.setException(exception);
    }

    public void setResult(@Nullable final TResult result) {
        task.setResult(result);
    }

    public boolean trySetException(@NonNull Exception exception) {
        LazyValue<TResult> task = this.task;
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        // Completion is checked and set under the task's lock, so only the first caller wins and
        // later ones get false; listeners are flushed after the lock is released.
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listenerQueue.flush(task);
        return true;
    }

}
