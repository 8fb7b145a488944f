/*
 * JobNode whose invoke hands the cause to onCancel, which resumes the stored continuation
 * successfully with Unit; the cause is never passed on, so the resumed coroutine sees normal
 * completion.
 */
package com.norvavel.translate;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResumeOnCancel extends JobNode {
    public final Continuation<Unit> continuation;

    public ResumeOnCancel(ContinueWithFunction continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object cause) {
        this.onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancel(Throwable cause) {
        Result.Companion companion = Result.Companion;
        // A successful Result is represented by its value itself.
        Object result = Unit.INSTANCE;
        this.continuation.resumeWith(result);
    }
}
