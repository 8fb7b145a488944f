/*
 * Queued channel send that pairs an element with the sender's suspended continuation. Resuming the
 * sender takes two steps, tryResumeSend and then completeResumeSend. Closing the channel resumes
 * the sender with a failure instead.
 */
package com.norvavel.translate;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.JvmField;

public class SendElement<E> extends QueueNodeBase {

    public final E item;

    @JvmField
    public final CancellableContinuation<Unit> continuation;

    public SendElement(CancellableContinuation2 cont, Object item) {
        this.item = (E) item;
        this.continuation = cont;
    }

    @Override
    public final void onClosed(ClosedElement<?> closed) {
        // Fails the sender with the channel's close cause. If there is no cause, it uses a
        // ChannelClosedException with the message "Channel was closed".
        continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(closed.closeCause != null ? closed.closeCause : new ChannelClosedException("Channel was closed"))));
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + SetUtils.getHexAddress(this) + '(' + item + ')';
    }

    @Override
    public final BracketedValue tryResumeSend() {
        // A null token means the continuation could not be resumed, and the method returns null.
        // Otherwise it returns RESUME_TOKEN, and completeResumeSend finishes the resume.
        Object token = continuation.tryResume(Unit.INSTANCE, null);
        if (token == null) return null;
        return ChannelSymbols.RESUME_TOKEN;
    }

    @Override
    public final void completeResumeSend() {
        continuation.completeResume();
    }

    @Override
    public final E getElement() {
        return item;
    }

}
