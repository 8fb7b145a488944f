/*
 * Wraps a given coroutine context as a coroutine scope and returns it unchanged from
 * getCoroutineContext.
 */
package com.norvavel.translate;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeImpl implements kotlinx.coroutines.CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeImpl(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        // Yields for example CoroutineScope(coroutineContext=X), where X is the context's own
        // string form.
        StringBuilder sb = new StringBuilder("CoroutineScope(coroutineContext=");
        sb.append(this.coroutineContext);
        sb.append(')');
        return sb.toString();
    }
}
