package com.norvavel.translate;

/** A retry held back while the app was in the background; sent when it comes back. */
public final class DeferredRetryTask implements Runnable {
    public final RetryableEventTask owner;
    public final int position;

    public DeferredRetryTask(RetryableEventTask owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        owner.sendRetryRequest(position);
    }
}
