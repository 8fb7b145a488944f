/*
 * Runs each task by posting it, in posting order, to ConfigHolder2's shared handler.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public enum WorkerThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(@NonNull Runnable runnable) {
        ConfigHolder2.getInstance().handler.post(runnable);
    }
}
