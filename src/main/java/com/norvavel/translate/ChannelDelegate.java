/*
 * A coroutine that is also a message channel: every channel operation is forwarded to the wrapped
 * channel, while cancellation reaches both. cancel supplies a cause when none is given and routes
 * through onCancelled, which cancels the wrapped channel and then this coroutine with the same
 * cause.
 */
package com.norvavel.translate;

import kotlinx.coroutines.JobCancellationException;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ChannelDelegate<E> extends CoroutineBase<Unit> implements MessageChannel<E> {
    public final MessageChannel<E> delegate;

    public ChannelDelegate(CoroutineContext parentContext, ChannelImpl channel) {
        super(parentContext, true);
        this.delegate = channel;
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Cancelling an already cancelled coroutine does nothing; a null cause becomes a
        // JobCancellationException naming this job, so onCancelled never gets null.
        if (!isCancelled()) {
            if (cause == null) {
                cause = new JobCancellationException(getJobName(), null, this);
            }
            onCancelled(cause);
        }
    }

    @Override
    public final Object receive(Continuation<? super E> continuation) {
        return delegate.receive(continuation);
    }

    @Override
    public final AsyncIterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final void invokeOnClose(CloseHandler handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public final boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Object receiveCatching(Continuation<? super ResultValue<? extends E>> continuation) {
        // The wrapped channel's result, including a suspended marker, goes back to the caller
        // unchanged.
        Object receiveCatching = this.delegate.receiveCatching(continuation);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return receiveCatching;
    }

    @Override
    public final Object send(E element, Continuation<? super Unit> continuation) {
        return this.delegate.send(element, continuation);
    }

    @Override
    public final Object trySend(E value) {
        return this.delegate.trySend(value);
    }

    @Override
    public final Object poll() {
        return this.delegate.poll();
    }

    @Override
    public final void onCancelled(CancellationException cause) {
        // The channel is cancelled with the same cause before the job itself.
        this.delegate.cancel(cause);
        cancelWith(cause);
    }
}
