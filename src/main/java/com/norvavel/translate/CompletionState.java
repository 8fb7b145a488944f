package com.norvavel.translate;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.JvmField;

public class CompletionState {
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_handled");

    @JvmField
    public final Throwable cause;
    private volatile int _handled;

    public CompletionState(boolean z, Throwable th) {
        this.cause = th;
        this._handled = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + "]";
    }

    public final boolean isHandled() {
        return this._handled != 0;
    }
}
