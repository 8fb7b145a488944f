/*
 * Runs a task and returns its result; the interface is annotated for use from worker threads only.
 */
package com.norvavel.translate;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface ThreadBoundSupplier {
    <T> T fetch(Task<T> task);

    interface Task<T> {
        T run();
    }
}
