/*
 * Stand-in (not AndroidX code): the body of DispatchQueue.dispatchAndEnqueue's lambda,
 * queue.enqueue(runnable), which R8 merged into the app's DispatchingRunnable2 (kind 1). The served
 * lifecycle-common keeps DispatchQueue internal and enqueue private, so it is reached reflectively.
 */
package androidx.lifecycle;

import java.lang.reflect.Method;

public final class DispatchQueueLambdas {
    private DispatchQueueLambdas() {
    }

    public static void enqueue(Object queue, Runnable runnable) {
        try {
            Method enqueue = DispatchQueue.class.getDeclaredMethod("enqueue", Runnable.class);
            enqueue.setAccessible(true);
            enqueue.invoke((DispatchQueue) queue, runnable);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
