/*
 * Deferred value built on JobHandle's state: getResult casts the stored value to T, await
 * delegates to awaitInternal, and both try-complete methods push a new state through updateState.
 */
package com.norvavel.translate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DeferredValueImpl<T> extends JobHandle implements DeferredValue<T> {
  public DeferredValueImpl(JobState job) {
    super(true);
    attach(job);
  }

  @Override
  public final T getResult() {
    return (T)getValue();
  }

  @Override
  public final Object await(Continuation<? super T> continuation) {
    Object awaitInternal = awaitInternal((Continuation) continuation);
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    return awaitInternal;
  }

  @Override
  public final boolean tryComplete(T value) {
    Object updateState;
    // Retries only while updateState returns completingRetry; completingAlready returns false, and
    // any other result, including completingWaitingChildren, counts as success.
    do {
      updateState = updateState(getState(), value);
      if (updateState == ProtoDebugUtil.completingAlready) {
        return false;
      }
    } while (updateState != ProtoDebugUtil.completingWaitingChildren && updateState == ProtoDebugUtil.completingRetry);
    return true;
  }

  @Override
  public final boolean tryCompleteExceptionally(Throwable th) {
    Object updateState;
    // The failure is wrapped in a CompletionState with false as its first argument.
    CompletionState completionState = new CompletionState(false, th);
    do {
      updateState = updateState(getState(), completionState);
      if (updateState == ProtoDebugUtil.completingAlready) {
        return false;
      }
    } while (updateState != ProtoDebugUtil.completingWaitingChildren && updateState == ProtoDebugUtil.completingRetry);
    return true;
  }
}
