/*
 * Cancels a scheduled future when the cancellation handler fires with a non-null cause.
 */
package com.norvavel.translate;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import kotlin.Unit;

public final class CancelFutureOnCancel extends CancellationHandler {
	public final Future<?> future;

	public CancelFutureOnCancel(ScheduledFuture future) {
		this.future = future;
	}

	@Override
	public final void onCancellation(Throwable cause) {
		if (cause != null) {
			// Passing false lets a task that is already running finish instead of being
			// interrupted.
			this.future.cancel(false);
		}
	}

	@Override
	public Object invoke(Object p1) {
		// Function-style entry point: casts the argument to Throwable and returns Unit, as a
		// one-argument Kotlin function must.
		this.onCancellation(((Throwable) p1));
		return Unit.INSTANCE;
	}

	@Override
	public String toString() {
		return "CancelFutureOnCancel[" + this.future + "]";
	}
}
