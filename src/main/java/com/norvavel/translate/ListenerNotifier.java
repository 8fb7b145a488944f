/*
 * Runnable that hands one LoadResult to the owner's current listener, reading and calling it while
 * holding the owner's lock; a null listener means nothing is delivered.
 */
package com.norvavel.translate;

public final class ListenerNotifier implements Runnable {

    public final Lockable owner;

    public final LoadResult result;

    @Override
    public final void run() {
        synchronized (owner.lock) {
            Listener listener = owner.listener;
            if (listener != null) {
                listener.onResult(result);
            }
        }
    }

    public ListenerNotifier(Lockable lockable, LoadResult loadResult) {
        this.owner = lockable;
        this.result = loadResult;
    }
}
