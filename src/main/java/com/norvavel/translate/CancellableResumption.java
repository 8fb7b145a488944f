/*
 * Completion state for a cancelled continuation that always passes a non-null cause to
 * CompletionState, building a CancellationException when none is given.
 */
package com.norvavel.translate;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;

public final class CancellableResumption extends CompletionState {
    /**
     * Looks up _resumed by its name, so renaming that field makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableResumption.class, "_resumed");
    
    @SuppressWarnings("unused")
    private volatile int _resumed = 0;

    public CancellableResumption(Continuation<?> continuation, Throwable th, boolean z) {
        super(z, th != null ? th : new CancellationException("Continuation " + continuation + " was cancelled normally"));
    }
}
