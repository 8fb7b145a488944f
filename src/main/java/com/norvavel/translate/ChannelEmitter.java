/*
 * Joins ValueGetter with a Flow collector: emit suspends through a continuation, while tryEmit
 * reports success as a boolean without suspending.
 */
package com.norvavel.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ChannelEmitter<T> extends ValueGetter<T>, FlowCollector<T>
{
    @Override
    Object emit(T value, Continuation<? super Unit> continuation);

    boolean tryEmit(T value);
}
