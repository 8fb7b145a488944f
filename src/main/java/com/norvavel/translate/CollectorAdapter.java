/*
 * Adapts a FlowSink to the coroutine FlowCollector interface by forwarding each emitted value and
 * its continuation to the sink.
 */
package com.norvavel.translate;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CollectorAdapter<T> implements FlowCollector<T> {

    public final FlowSink<T> delegate;

    public CollectorAdapter(FlowSink<? super T> delegate) {
        // Unchecked cast: the sink accepts a supertype of T, so it can take every value of type T.
        this.delegate = (FlowSink<T>)delegate;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> cont) {
        Object res = this.delegate.accept(value, cont);
        // The suspension marker is passed through so the caller suspends. Any other return is
        // replaced with Unit, which discards what the sink returned.
        return res == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? res : Unit.INSTANCE;
    }
}
