/*
 * Implements Executor and overrides toString; it keeps no state, and execute refers to the empty
 * coroutine context singleton.
 */
package com.norvavel.translate;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ContextExecutor implements Executor {

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
