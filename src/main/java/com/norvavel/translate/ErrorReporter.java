package com.norvavel.translate;

public final class ErrorReporter implements Runnable {
    public final Exception error;
    public final ErrorSource owner;

    public ErrorReporter(ErrorSource errorSource, Exception exc) {
        this.owner = errorSource;
        this.error = exc;
    }

    @Override
    public final void run() {
        ErrorSource errorSource = this.owner;
        errorSource.getClass();
        this.error.getMessage();
        // Dispatches code 0 to the owner's handler, whichever exception was captured.
        errorSource.handler.dispatch(0);
    }
}
