package com.norvavel.translate;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.JvmField;

/** A failed final state of the app's coroutine copy: the served kotlinx CompletedExceptionally, so served jobs see the failure. */
public class CompletionState extends kotlinx.coroutines.CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_handled");

    @JvmField
    public final Throwable cause;
    private volatile int _handled;

    public CompletionState(boolean handled, Throwable cause) {
        super(cause, handled);
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + "]";
    }

    public final boolean isHandled() {
        return this._handled != 0;
    }
}
