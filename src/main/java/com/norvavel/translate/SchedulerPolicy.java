package com.norvavel.translate;

import kotlinx.coroutines.scheduling.TaskContext;

/**
 * kotlinx's TaskContextImpl as the scheduler copy names it: the mode a dispatched task runs in
 * (0 non-blocking, 1 probably blocking), handed to the served CoroutineScheduler.
 */
public final class SchedulerPolicy implements TaskContext {
    public final int taskMode;

    public SchedulerPolicy(int taskMode) {
        this.taskMode = taskMode;
    }

    @Override
    public int getTaskMode() {
        return taskMode;
    }

    @Override
    public void afterTask() {
    }
}
