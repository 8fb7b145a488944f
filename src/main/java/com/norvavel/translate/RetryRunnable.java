package com.norvavel.translate;

/** A scheduled refresh of a retried event request (kind 4): loads it at once. */
public final class RetryRunnable implements Runnable {
    public final RetryableEventTask owner;
    public final int kind;

    public RetryRunnable(RetryableEventTask owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        owner.load(true);
    }
}
