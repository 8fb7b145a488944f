package com.norvavel.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The send side of the coroutine copy's channels (kotlinx SendChannel): accept suspends while the
 * channel is full, isClosed tells that it takes no more elements.
 */
public interface FlowSink<E> {
    Object accept(E element, Continuation<? super Unit> continuation);

    boolean isClosed();
}
