/*
 * Foreground listener that runs the Runnable stored in a RetryableEventTask's payload the next
 * time the app enters the foreground. Background transitions are ignored.
 */
package com.norvavel.translate;

public final class PendingRunnableListener implements ForegroundListener {
    public final RetryableEventTask owner;

    public PendingRunnableListener(RetryableEventTask retryableEventTask) {
        this.owner = retryableEventTask;
    }

    @Override
    public final void onForegroundChanged(boolean foreground) {
        if (foreground) {
            RetryableEventTask retryableEventTask = this.owner;
            Runnable runnable = (Runnable) retryableEventTask.payload;
            if (runnable != null) {
                runnable.run();
                // The payload is cleared after running, so a later foreground event does not run
                // it again. If run throws, the payload stays and is retried on the next foreground
                // event.
                retryableEventTask.payload = null;
            }
        }
    }
}
