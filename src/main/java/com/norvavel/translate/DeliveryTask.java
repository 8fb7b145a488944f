/*
 * Runnable whose mode is fixed by the constructor used. Mode 0 reports a load result's exception
 * to a failure holder's listener under the holder's lock. Mode 1 takes one pending post from its
 * own queue and posts it to an event bus.
 */
package com.norvavel.translate;

public final class DeliveryTask implements Runnable {
    public final int mode;
    public final Object payload;
    public final Object target;

    public DeliveryTask(FailureHolder holder, LoadResult result) {
        super();
        this.mode = 0;
        this.target = holder;
        this.payload = result;
    }

    public DeliveryTask(EventBus2 eventBus) {
        super();
        this.mode = 1;
        this.target = eventBus;
        this.payload = new PostQueue();
    }

    @Override
    public void run() {
        if(mode != 0) {
            PendingPost pendingPost = ((PostQueue)payload).poll();
            // An empty queue when run is called is an error, not a no-op.
            if(pendingPost == null) {
                throw new IllegalStateException("No pending post available");
            }
            ((EventBus2)target).post(pendingPost);
            return;
        }
        // The listener is read under the holder's lock; if none is set, nothing is reported.
        synchronized(((FailureHolder)target).lock) {
            OnFailureListener listener = ((FailureHolder)target).failureListener;
            if(listener != null) {
                listener.onFailure(Preconditions3.checkNotNull(((LoadResult)payload).getException()));
            }
        }
    }
}
