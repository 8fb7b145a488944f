/*
 * Coroutine whose exception hook reports a CancelSignal as handled without further work, and
 * passes every other throwable to handleInternal, returning that call's result.
 */
package com.norvavel.translate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancelAwareCoroutine<T> extends CancellableCoroutine<T> {
  public CancelAwareCoroutine(Continuation continuation, CoroutineContext context) {
    super(continuation, context);
  }

  @Override
  public final boolean handleException(Throwable e) {
    if (e instanceof CancelSignal) return true;
    return handleInternal(e);
  }
}
