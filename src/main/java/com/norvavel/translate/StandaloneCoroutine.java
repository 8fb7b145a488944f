package com.norvavel.translate;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class StandaloneCoroutine extends UnhandledExceptionJob {
    public final Continuation<Unit> continuation;

    /**
     * The coroutine is created unintercepted, with this job as its completion. It does not start
     * until resumeCoroutine runs.
     */
    public StandaloneCoroutine(CoroutineContext context, Function2<? super kotlinx.coroutines.CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        super(context, false);
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, (Continuation)this);
    }

    @Override
    public final void resumeCoroutine() {
        Continuation<Unit> completion = this.continuation;

        try {
            // The continuation is intercepted before dispatch, so the first step runs on the
            // context's dispatcher.
            Continuation intercepted = IntrinsicsKt.intercepted(completion);
            Result.Companion companion = Result.Companion;
            CoroutineUtils.dispatch(intercepted, Result.constructor_impl(Unit.INSTANCE), null);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            this.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
            throw e;
        }
    }
}
