/*
 * Event loop exposing its thread; delayed resumes go to the shared default delay provider.
 */
package com.norvavel.translate;

public abstract class AbstractDispatcherThread extends EventLoop {
    public abstract Thread getThread();

    public void scheduleResumeAfterDelay(long delayTime, CancellableContinuation task) {
        DefaultDelayProvider.INSTANCE.scheduleResume(delayTime, task);
    }
}
