package com.norvavel.translate;

import kotlinx.coroutines.internal.UndeliveredElementException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function1;

/**
 * 在未送達的情況下發送元素 {@link SendElement}
 *
 */
public final class OnUndeliveredSend<E> extends SendElement<E> {
    @JvmField
    public final Function1<E, Unit> onUndelivered;

    public OnUndeliveredSend(Object element, CancellableContinuation2 cont, Function1 onUndelivered) {
        super(cont, element);
        this.onUndelivered = onUndelivered;
    }

    @Override
    public final boolean p() {
        // p() is the node's remove(): the handler runs only when this node is unlinked before a
        // receiver took its element; a node already removed (or delivered) returns false without
        // calling it.
        if (!super.p()) return false;
        callUndeliveredHandler();
        return true;
    }

    @Override
    public final void callUndeliveredHandler() {
        CoroutineContext context = continuation.getContext();
        // Exceptions from the handler come back as a value rather than being thrown. They are then
        // reported through the continuation's context.
        UndeliveredElementException ex = UndeliveredElementHandler.callCatching(onUndelivered, super.item, null);
        if (ex != null) AppCoroutineUtils.handleCoroutineException(context, ex);
    }
}
