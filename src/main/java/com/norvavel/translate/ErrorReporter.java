/*
 * Runnable that carries a JsonRequest and the exception it ran into, and when run reports the
 * failure through that request's callback.
 */
package com.norvavel.translate;

public final class ErrorReporter implements Runnable {
    public final Exception error;
    public final JsonRequest owner;

    public ErrorReporter(JsonRequest errorSource, Exception exc) {
        this.owner = errorSource;
        this.error = exc;
    }

    @Override
    public final void run() {
        JsonRequest errorSource = this.owner;
        errorSource.getClass();
        this.error.getMessage();
        // Dispatches code 0 to the owner's callback, whichever exception was captured.
        errorSource.callback.onError(0);
    }
}
