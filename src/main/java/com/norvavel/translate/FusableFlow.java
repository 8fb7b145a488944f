/*
 * Flow that forwards collection to its upstream unchanged. When asked to fuse with a context and
 * buffer settings, it either returns itself or wraps itself in a ChannelFlow that carries those
 * settings.
 */
package com.norvavel.translate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class FusableFlow<T> implements ValueGetter<T>, Flow, Fusable<T> {
    public final ValueGetter<T> upstream;

    public FusableFlow(ModelStatusFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Flow<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Only capacity 0 or -3 with SUSPEND overflow keeps this flow, and the context is then
        // ignored; capacity 64, or any other overflow mode, yields a ChannelFlow.
        if (!(capacity == 0 || capacity == -3) || onBufferOverflow != BufferOverflow.SUSPEND) {
            return new ChannelFlow<>(this, context, capacity, onBufferOverflow);
        }
        return this;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }
}
