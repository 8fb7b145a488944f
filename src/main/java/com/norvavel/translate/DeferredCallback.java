/*
 * Runnable that, when run, passes the flag captured at construction to the session listener's
 * onStateChanged.
 */
package com.norvavel.translate;

public final class DeferredCallback implements Runnable {
    public final SessionRegistry.Session owner;
    public final boolean enabled;

    public DeferredCallback(SessionRegistry.Session session, boolean enabled) {
        this.owner = session;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.owner.listener.onStateChanged(this.enabled);
    }
}
