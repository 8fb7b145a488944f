package com.norvavel.translate;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Callable;

/**
 * The ML Kit copies' background executor: one worker thread (handler) that runs the scheduled
 * callables and completes their LazyValue. lock guards the request logging of ModuleClient.
 */
public final class ConfigHolder2 {
    public static final Object lock = new Object();
    public static final Object placeholder = new Object();
    public static final Object defaultInstance = new Object();
    private static ConfigHolder2 instance;

    public final Handler handler;

    private ConfigHolder2() {
        HandlerThread thread = new HandlerThread("MLHandler", 9);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static ConfigHolder2 getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new ConfigHolder2();
            }
            return instance;
        }
    }

    /** A task already complete with value (gms Tasks.forResult). */
    public static <T> LazyValue<T> forResult(T value) {
        LazyValue<T> task = new LazyValue<>();
        task.setResult(value);
        return task;
    }

    /** Runs callable on the worker thread; its result or exception completes the returned task. */
    public <T> LazyValue<T> schedule(final Callable<T> callable) {
        final LazyValue<T> task = new LazyValue<>();
        handler.post(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public <T> LazyValue<T> submit(Callable<T> callable) {
        return schedule(callable);
    }

    public <T> LazyValue<T> wrap(Callable<T> callable) {
        return schedule(callable);
    }
}
