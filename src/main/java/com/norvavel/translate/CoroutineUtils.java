package com.norvavel.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Static coroutine helpers of the app's coroutine copy. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Resumes the (intercepted) continuation with result through its dispatcher, cancellably
     * (kotlinx's resumeCancellableWith); onCancellation may be null.
     */
    public static <T> void dispatch(Continuation<? super T> continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
