/*
 * Coroutine context element registered under ExceptionHandlerElement2.Key2.INSTANCE that passes
 * each uncaught throwable to the supplied one-argument function. When the function is null,
 * handleUncaught does nothing, and the context argument is never used.
 */
package com.norvavel.translate;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements ExceptionHandlerElement2 {
    public final Function1 handler;
    public CoroutineErrorHandler(Function1 function1) {
        super(ExceptionHandlerElement2.Key2.INSTANCE);
        handler = function1;
    }

    @Override
    public final void handleUncaught(CoroutineContext context, Throwable th) {
        Function1 function1 = handler;
        if (function1 != null) {
            function1.invoke(th);
        }
    }
}
