/*
 * Singleton holding thread pool sizes derived from the processor count, plus an executor that
 * posts work to the main thread.
 */
package com.norvavel.translate;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ThreadPools {
    public static final ThreadPools INSTANCE = new ThreadPools();
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor();

    static {
        // For example, 4 processors give a core size of 5 and a maximum of 9.
        int iAvailableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = iAvailableProcessors + 1;
        MAX_POOL_SIZE = (iAvailableProcessors * 2) + 1;
    }

    public static final class MainThreadExecutor implements Executor {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            // Each call creates a new main-looper Handler, so runnables run later on the main
            // thread, never inline.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
