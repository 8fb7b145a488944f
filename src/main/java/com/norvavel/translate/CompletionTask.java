/*
 * Holds the outcome of an asynchronous operation: a result or an exception plus a completed flag,
 * all guarded by one lock object. Listeners added before completion are queued, and
 * notifyListeners calls them in order and then drops the list. Listeners added after completion
 * run at once on the caller's thread. getResult wraps a stored exception in a RuntimeException
 * instead of returning the result.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompletionTask<TResult> extends ResultTask<TResult> {
    public Exception exception;
    public boolean completed;
    public TResult result;
    public final Object lock = new Object();
    public ArrayList listeners = new ArrayList();

    @Override
    public final boolean isSuccessful() {
        synchronized(lock) {
            // Needs both completion and no exception, so this is false before completion even when
            // no exception is set.
            return completed && exception == null;
        }
    }

    @Override
    public final Exception getException() {
        synchronized(lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized(lock) {
            if(exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final void addOnCompleteListener(CompleteListener completeListener) {
        boolean done;
        Object monitor = lock;
        synchronized(monitor) {
            // isCompleted takes the same lock again; Java monitors are reentrant, so this nested
            // acquisition does not deadlock.
            done = isCompleted();
            if(!done) {
                listeners.add(completeListener);
            }
        }
        // Already finished: notify right away instead of queueing
        if(done) {
            completeListener.onComplete(this);
        }
    }

    public final void notifyListeners() {
        synchronized(lock) {
            Iterator iterator = listeners.iterator();
            while(iterator.hasNext()) {
                CompleteListener completeListener = (CompleteListener) iterator.next();
                try {
                    // Listeners run while the lock is held, so a listener that calls this task's
                    // getters re-enters the same monitor on this thread, while other threads wait
                    // until all of them finish.
                    completeListener.onComplete(this);
                } catch(RuntimeException runtimeException) {
                    throw runtimeException;
                } catch(Exception exception) {
                    throw new RuntimeException(exception);
                }
            }
            this.listeners = null;
        }
    }

    public final boolean isCompleted() {
        Object monitor = lock;
        synchronized(monitor) {
            return completed;
        }
    }
}
