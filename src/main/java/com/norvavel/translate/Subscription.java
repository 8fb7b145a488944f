/*
 * Base for a subscription tied to a SubscriptionRegistry, with a nullable payload and an active
 * flag that starts false. detach clears the payload under this object's lock, then removes itself
 * from the registry's subscriptions while holding that collection's lock.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public abstract class Subscription {

    @Nullable
    public Object payload;
    public final SubscriptionRegistry registry;
    public boolean active;

    public Subscription(SubscriptionRegistry subscriptionRegistry, Boolean obj) {
        this.registry = subscriptionRegistry;
        this.payload = obj;
        this.active = false;
    }

    public final void clearPayload() {
        synchronized (this) {
            this.payload = null;
        }
    }

    public final void detach() {
        clearPayload();
        synchronized (this.registry.subscriptions) {
            this.registry.subscriptions.remove(this);
        }
    }

    public abstract void onBind();

    public abstract void onUnbind();
}
