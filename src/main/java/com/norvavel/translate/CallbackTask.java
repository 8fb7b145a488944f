/*
 * Wraps one write step as a ThreadBoundSupplier task. When run, it hands the request and callback
 * to the dispatcher's encoder, then calls the dispatcher's guard check with the same request and
 * the value 1, and returns null.
 */
package com.norvavel.translate;

public final class CallbackTask implements ThreadBoundSupplier.Task {
    public final EventInternal callback;
    public final Request request;
    public final ExecutorDispatcher dispatcher;

    @Override // com.norvavel.translate.ThreadBoundSupplier.Task
    public final Object run() {
        ExecutorDispatcher executorDispatcher = this.dispatcher;
        executorDispatcher.encoder.write(this.request, this.callback);
        executorDispatcher.guard.check(this.request, 1);
        return null;
    }

    public CallbackTask(ExecutorDispatcher executorDispatcher, Request request, EventInternal eventInternal) {
        this.dispatcher = executorDispatcher;
        this.request = request;
        this.callback = eventInternal;
    }
}
