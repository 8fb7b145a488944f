/*
 * Coroutine that also exposes its outcome through the awaitable interface. getResult reads the
 * value stored by the base coroutine once it has completed, while await suspends until completion.
 */
package com.norvavel.translate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class CoroutineValueHolder<T> extends AbstractCoroutine<T> implements AwaitableResult<T> {
    public CoroutineValueHolder(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public final T getResult() {
        // This is an unchecked cast, so a value of another type fails only where the caller uses
        // it as T.
        return (T) getCompletedValue();
    }

    @Override
    public final Object await(Continuation<? super T> continuation) {
        // Under the suspend-function convention, the returned Object is either the value or the
        // COROUTINE_SUSPENDED marker, and it is passed back unchanged.
        final Object result = awaitResult(continuation);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result;
    }
}
