/*
 * Cancel handle that removes a posted Runnable from the host's view, so it does not run if it is
 * still queued.
 */
package com.norvavel.translate;

public final class RunnableDisposable implements CancelHandle {
    public final Runnable action;
    public final CallbackHost view;

    public RunnableDisposable(CallbackHost view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void dispose() {
        this.view.view.removeCallbacks(this.action);
    }
}
