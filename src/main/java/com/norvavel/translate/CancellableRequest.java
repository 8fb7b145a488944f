/*
 * Holds one request with its id and callback, plus volatile slots for its running Future, a
 * response runnable and a cancelled flag that other threads may read or replace.
 */
package com.norvavel.translate;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableRequest {

	public final Request request;

	public volatile Future future = null;

	public volatile CancelableRunnable responseHolder = null;

	public volatile AtomicBoolean cancelled = new AtomicBoolean();

	public final String requestId;

	public RequestCallback callback;

	public CancellableRequest(Request request, RequestCallback callback) {
		this.request = request;
		this.requestId = request.requestId;
		this.callback = callback;
	}

	public final void cancelFuture() {
		// The field is read once into a local so that a concurrent clear between the null check
		// and the cancel cannot cause a null dereference; cancel(true) may interrupt a running
		// task.
		Future future = this.future;
		if (future != null) {
			future.cancel(true);
			this.future = null;
		}
	}

}
