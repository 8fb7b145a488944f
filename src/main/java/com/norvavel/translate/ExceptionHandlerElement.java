/*
 * Coroutine context element, registered under the Key2 key, that sends uncaught coroutine
 * exceptions to a Function1 held in the given PictureInfo's source field. When that field is null,
 * the throwable is dropped.
 */
package com.norvavel.translate;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements ExceptionHandlerElement2 {
    public final PictureInfo holder;

    public ExceptionHandlerElement(PictureInfo handler) {
        super(ExceptionHandlerElement2.Key2.INSTANCE);
        this.holder = handler;
    }

    @Override
    public final void handleUncaught(CoroutineContext coroutineContext, Throwable th) {
        PictureInfo pictureInfo = this.holder;
        // The field is read on each call rather than at construction, so a callback assigned after
        // this element is created is still used.
        Function1 function1 = (Function1) pictureInfo.source;
        if (function1 != null) {
            function1.invoke(th);
        }
    }
}
