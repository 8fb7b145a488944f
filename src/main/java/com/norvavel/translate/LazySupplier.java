/*
 * Caches the first result of a delegate Provider, using double-checked locking on a volatile
 * field.
 */
package com.norvavel.translate;

public final class LazySupplier implements Provider<Object> {
    public final Provider delegate;
    public volatile Object value;

    public LazySupplier(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object temp = value;
        if (temp == null) {
            synchronized (this) {
                // Re-read under the lock so only one thread calls the delegate.
                temp = value;
                if (temp == null) {
                    temp = delegate.get();
                    // Null marks the not-yet-computed state, so the result goes through this check
                    // before it is cached.
                    ModelPreloadRegistrar.checkNotNull(temp);
                    value = temp;
                }
            }
        }
        return temp;
    }
}
