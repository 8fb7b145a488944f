/*
 * Contract for delayed work measured in milliseconds: resuming a suspended continuation, or
 * running a block in a context and returning a Completable handle.
 */
package com.norvavel.translate;

import kotlin.coroutines.CoroutineContext;

public interface Delay {
    void scheduleResume(long timeMillis, CancellableContinuation continuation);

    Completable scheduleTask(long timeMillis, Runnable block, CoroutineContext context);

    final class DefaultDelay {
        /**
         * Delegates to the main dispatcher's scheduleTask, passing the delay, block and context
         * through unchanged.
         */
        public static Completable scheduleOnTimeout(long timeMillis, Runnable block, CoroutineContext coroutineContext) {
            return MainDispatcherHolder.mainDispatcher.scheduleTask(timeMillis, block, coroutineContext);
        }
    }
}
