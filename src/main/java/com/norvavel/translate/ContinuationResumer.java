/*
 * Runnable that resumes a suspended cancellable continuation with Unit on the thread that runs it.
 * It passes the dispatcher so the continuation is resumed directly without being dispatched again.
 */
package com.norvavel.translate;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;

public final class ContinuationResumer implements Runnable {
	public final CancellableContinuation continuation;
	public final HandlerCoroutineDispatcher target;

	public ContinuationResumer(CancellableContinuationImpl continuation, HandlerCoroutineDispatcher target) {
		this.continuation = continuation;
		this.target = target;
	}

	@Override
	public void run() {
		Unit unit = Unit.INSTANCE;
		this.continuation.resumeUndispatched(target, unit);
	}
}
