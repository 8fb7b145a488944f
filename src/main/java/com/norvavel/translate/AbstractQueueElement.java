package com.norvavel.translate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base class for elements queued in a channel.
 */
public abstract class AbstractQueueElement<E> extends kotlinx.coroutines.internal.a implements ElementQueue<E> {
    /**
     * Returns the handler for an undelivered element; none by default.
     */
    public Function1<Throwable, Unit> onUndeliveredElement(E e) {
        return null;
    }

    public abstract void removeFor(ClosedSignal<?> select);

    @Override
    public final Object pop() {
        return ChannelSymbols.OFFER_SUCCESS;
    }
}
