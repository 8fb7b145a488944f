/*
 * CancellableCoroutine that passes its continuation and context up unchanged and always returns
 * false from handleException.
 */
package com.norvavel.translate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumeContinuation<T> extends CancellableCoroutine<T> {

    public ResumeContinuation(Continuation<? super T> continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final boolean handleException(Throwable exception) {
        return false;
    }
}
