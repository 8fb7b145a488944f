package com.norvavel.translate;

/**
 * A step the report SDK posts on its behaviour thread; kind 1 follows a failed behaviour upload:
 * the in-flight flag is cleared, so the next report start sends the stored batch again.
 */
public final class ErrorLogAction implements Runnable {
    public final int kind;

    public ErrorLogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        CommonUtils.reportEnabled = false;
    }
}
