/*
 * Declares a Kotlin Continuation that can report and request cancellation, register a
 * Throwable-taking callback for cancellation, and be resumed through try-style calls that return a
 * BracketedValue.
 */
package com.norvavel.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface CancellableContinuation<T> extends Continuation<T> {
    boolean isCancelled();

    boolean tryCancel(Throwable th);

    void invokeOnCancellation(Function1<? super Throwable, Unit> function1);

    BracketedValue tryResume(Object value, Object idempotent);

    void completeResume();

    BracketedValue tryResumeWithHandler(Object t, Function1 function1);

    void resumeUndispatched(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher, Unit value);

    BracketedValue tryResumeWithCause(Throwable th);
}
