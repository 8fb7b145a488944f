/*
 * Abstract queue node whose subclasses attach a disposable, cancel their waiter, expose a segment
 * and take a result.
 */
package com.norvavel.translate;

public abstract class QueueNodeBase extends kotlinx.coroutines.internal.a {
    public void onDisposed() {
    }

    public abstract void attachDisposable(Disposable<?> disposable);

    public abstract void cancelWaiter();

    public abstract ResumeToken getSegment();

    public abstract Object takeResult();
}
