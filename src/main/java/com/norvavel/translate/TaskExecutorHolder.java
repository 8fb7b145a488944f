package com.norvavel.translate;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** The gms tasks' main-thread executor under the name the task callers use. */
public final class TaskExecutorHolder {
    public static final Executor executor = TaskExecutors.MAIN_THREAD;

    private TaskExecutorHolder() {
    }
}
