/*
 * Mutable bundle of Kotlin function values for one task: a block taking a Continuation and
 * yielding a T, plus start, success and error hooks.
 */
package com.norvavel.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder<T> {

    public Function0<Unit> onStart;

    public Function1<? super Continuation<? super T>, ? extends Object> block;

    public Function1<? super T, Unit> onSuccess;

    public Function1<? super Throwable, Unit> onError;

    /** Run when the block gives no result. */
    public Function0<Unit> onEmpty;
}
