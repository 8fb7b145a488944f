package com.norvavel.translate;

import java.util.concurrent.Executor;

/** A task SerialExecutor queues while another one runs: the runnable with the executor it runs on. */
public final class ExecutorTask {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorTask(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
