/*
 * Reacts to cancellation by calling p() on the wrapped node and ignores the cause. invoke casts
 * its argument to Throwable, delegates to onCancel and returns Unit.
 */
package com.norvavel.translate;

import kotlin.Unit;

public final class RemoveOnCancelHandler extends BaseAdapterLayer {
	public final kotlinx.coroutines.internal.a list;

	public RemoveOnCancelHandler(final kotlinx.coroutines.internal.a node) {
		this.list = node;
	}

	@Override
	public final void onCancel(final Throwable t) {
		this.list.p();
	}

	@Override
	public final Object invoke(final Object o) {
		this.onCancel((Throwable) o);
		return Unit.INSTANCE;
	}

	@Override
	public final String toString() {
		return "RemoveOnCancel[" + this.list + "]";
	}
}
