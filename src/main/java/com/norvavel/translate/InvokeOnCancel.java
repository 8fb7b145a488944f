/*
 * Adapts a Function1 handler into a cancellation callback: cancel and invoke both pass the
 * Throwable straight to the stored handler, and toString names the handler's class with this
 * object's hex address.
 */
package com.norvavel.translate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeOnCancel extends BaseAdapter {

    /**
     * The handler to be invoked on cancellation.
     */
    public final Function1<Throwable, Unit> onCancel;

    public InvokeOnCancel(Function1<? super Throwable, Unit> function1) {
        this.onCancel = (Function1<Throwable, Unit>) function1;
    }

    @Override
    public final String toString() {
        return "InvokeOnCancel[" + this.onCancel.getClass().getSimpleName() + "@" + SetUtils.hexAddress(this) + "]";
    }

    @Override
    public final void cancel(Throwable th) {
        this.onCancel.invoke(th);
    }

    @Override
    public final Object invoke(Object switchData) {
        // Casts the argument to Throwable, so a non-Throwable argument throws ClassCastException.
        cancel((Throwable) switchData);
        return Unit.INSTANCE;
    }
}
