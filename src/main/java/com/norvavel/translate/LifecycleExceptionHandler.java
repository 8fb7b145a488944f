/*
 * Acts as a coroutine context element that passes uncaught coroutine exceptions to a callback
 * holder, gated by a lifecycle owner's state. It registers under Key2, so a context finds it by
 * that key.
 */
package com.norvavel.translate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class LifecycleExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandlerElement2 {
    public final LifecycleOwner lifecycleOwner;
    public final CallbackHolder handler;

    public LifecycleExceptionHandler(LifecycleOwner owner, CallbackHolder callbackHolder) {
        super(ExceptionHandlerElement2.Key2.INSTANCE);
        this.lifecycleOwner = owner;
        this.handler = callbackHolder;
    }

    // Errors are only reported while the owner is resumed.
    @Override
    public final void handleUncaught(CoroutineContext coroutineContext, Throwable th) {
        if (this.lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            // The callback is read at each failure, so a callback set or cleared later on the
            // holder takes effect; when it is null, nothing is reported.
            Function1 callback = this.handler.onError;
            if (callback != null) {
                callback.invoke(th);
            }
        }
    }
}
