package com.norvavel.translate;

public final class CurrentLogHolder {

	/**
	 * Holds one EventLoop per thread. Nothing here removes an entry, so each one lasts as long as
	 * its thread.
	 */
	public static final ThreadLocal<EventLoop> threadLocal;

	static {
		threadLocal = new ThreadLocal<>();
	}

	public CurrentLogHolder() {
		super();
	}

	// Returns the event loop bound to the current thread, creating it on first use.
	public static EventLoop current() {
		ThreadLocal<EventLoop> local = CurrentLogHolder.threadLocal;
		EventLoop eventLoop = local.get();
		if(eventLoop == null) {
			// The wrapper always wraps the thread that asked for it.
			eventLoop = new ThreadWrapper(Thread.currentThread());
			local.set(eventLoop);
		}
		return eventLoop;
	}
}
