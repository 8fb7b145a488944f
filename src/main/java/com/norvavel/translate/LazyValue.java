package com.norvavel.translate;

import java.util.ArrayList;
import java.util.List;

/**
 * The task the ML Kit copies hand around (TaskCompletionSource.task, ConfigHolder2.schedule/submit):
 * completes at most once with a result or an exception; queued listeners run after completion.
 */
public class LazyValue<TResult> extends Task2<TResult> {
    public final Object lock = new Object();
    public boolean complete;
    public boolean cancelled;
    public TResult result;
    public Exception exception;
    public final Listeners listenerQueue = new Listeners();

    /** Runnables waiting for the task; flush runs them once it is complete. */
    public static final class Listeners {
        private final List<Runnable> queue = new ArrayList<>();

        public void add(LazyValue<?> task, Runnable listener) {
            synchronized (task.lock) {
                if (!task.complete) {
                    queue.add(listener);
                    return;
                }
            }
            listener.run();
        }

        public void flush(LazyValue<?> task) {
            List<Runnable> ready;
            synchronized (task.lock) {
                ready = new ArrayList<>(queue);
                queue.clear();
            }
            for (Runnable listener : ready) {
                listener.run();
            }
        }
    }

    /** Runs listener on executor once this task has completed with a result (gms addOnSuccessListener). */
    public LazyValue<TResult> addListener(java.util.concurrent.Executor executor, Runnable listener) {
        listenerQueue.add(this, () -> {
            if (isSet()) {
                executor.execute(listener);
            }
        });
        return this;
    }

    public void setResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
    }

    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        listenerQueue.flush(this);
    }

    /** Runs listener.onSuccess(result) on executor once this task has succeeded (gms addOnSuccessListener). */
    public LazyValue<TResult> addListener(java.util.concurrent.Executor executor, CompletionListener2<? super TResult> listener) {
        listenerQueue.add(this, () -> {
            if (isSet()) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    /** Runs listener.onFailure(exception) on the main thread once this task has failed (gms addOnFailureListener). */
    public LazyValue<TResult> addOnFailureListener(OnFailureListener listener) {
        listenerQueue.add(this, () -> {
            final Exception failure;
            synchronized (lock) {
                failure = exception;
            }
            if (failure != null) {
                TaskExecutorHolder.executor.execute(() -> listener.onFailure(failure));
            }
        });
        return this;
    }

    /** Complete with a result (not failed, not cancelled). */
    public boolean isSet() {
        synchronized (lock) {
            return complete && !cancelled && exception == null;
        }
    }

    public boolean isPresent() {
        return isSet();
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public TResult get() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (cancelled) {
                throw new IllegalStateException("Task was cancelled");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean isSuccessful() {
        return isSet();
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public TResult getResult() {
        return get();
    }
}
