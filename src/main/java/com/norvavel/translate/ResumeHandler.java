/*
 * Job completion handler that fails its continuation with the exception taken from the job, unless
 * the continuation is cancelled and its host accepts that exception through probe.
 */
package com.norvavel.translate;

import kotlin.Unit;
import kotlin.jvm.JvmField;

/**
 * Completion handler that passes the job's failure on to a continuation.
 */
public final class ResumeHandler extends BaseTask {
    @JvmField
    public final CancellableContinuation2<?> cont;

    public ResumeHandler(CancellableContinuation2<?> cont) {
        this.cont = cont;
    }

    @Override
    public final void onCompleted(Throwable e) {
        CancellableContinuation2<?> cont = this.cont;
        // The passed e is ignored; the exception is looked up through the continuation for this
        // job.
        Throwable exception = cont.getException(getJob());
        if (cont.isCancelled()) {
            if (((CancellableChild) cont.hostCallback).probe(exception)) {
                return;
            }
        }
        cont.completeExceptionally(exception);
        // Checked after completing, so a continuation that is cancelled by now keeps its child
        // attached.
        if (!cont.isCancelled()) {
            cont.detachChild();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        onCompleted((Throwable) obj);
        return Unit.INSTANCE;
    }
}
