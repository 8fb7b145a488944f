/*
 * Runnable that, when RetryableEventTask.enabled is set, sends owner's retry request for position
 * at once. Otherwise it stores a new DeferredRetryTask for that position in owner.payload,
 * replacing whatever payload held before.
 */
package com.norvavel.translate;

public final class ReorderTask implements Runnable {

    public final RetryableEventTask owner;
    public final int position;
    @Override
    public final void run() {
        if (RetryableEventTask.enabled) {
            owner.sendRetryRequest(position);
        } else {
            owner.payload = new DeferredRetryTask(owner, position);
        }
    }
    public ReorderTask(RetryableEventTask owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
