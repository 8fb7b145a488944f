package com.norvavel.translate;

import kotlin.coroutines.CoroutineContext;

/**
 * Exception that carries a [CoroutineContext]; its message is the context's string form
 * and it records no stack trace.
 */
public final class CoroutineContextException extends RuntimeException {
	public final CoroutineContext context;

	/**
	 * Skips capturing frames, so construction stays cheap and the trace is always empty.
	 */
	@Override
	public final Throwable fillInStackTrace() {
		setStackTrace(new StackTraceElement[0]);
		return this;
	}


	public CoroutineContextException(CoroutineContext context) {
		this.context = context;
	}

	/**
	 * getMessage stays null; only this localized form carries the context.
	 */
	@Override
	public final String getLocalizedMessage() {
		return context.toString();
	}
}
