/*
 * Runnable that, when run, submits its stored NetworkTask to ThreadPoolExecutorFactory at HIGH
 * priority.
 */
package com.norvavel.translate;

import anet.channel.thread.ThreadPoolExecutorFactory;

public final class PriorityTaskSubmitter implements Runnable {
    public final NetworkTask task;

    public PriorityTaskSubmitter(NetworkTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ThreadPoolExecutorFactory.submitPriorityTask(this.task, ThreadPoolExecutorFactory.Priority.HIGH);
    }
}
