/*
 * Timed task that runs a Runnable and then always notifies its task handle, with the submission
 * time kept by TimedTask.
 */
package com.norvavel.translate;

import kotlin.jvm.JvmField;

public final class ScheduledTask extends TimedTask {
    @JvmField
    public final Runnable block;

    public ScheduledTask(Runnable runnable, long submissionTime, TaskHandle taskHandle) {
        super(submissionTime, taskHandle);
        this.block = runnable;
    }

    @Override
    public final void run() {
        try {
            this.block.run();
        } finally {
            // In finally, so the handle is notified even when the block throws; the exception
            // still propagates.
            this.taskHandle.afterTask();
        }
    }

    @Override
    public final String toString() {
        return "Task[" + this.block.getClass().getSimpleName() + '@' + SetUtils.hexAddress(this.block) + ", " + this.submissionTime + ", " + this.taskHandle + "]";
    }
}
