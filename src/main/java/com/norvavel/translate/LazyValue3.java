/*
 * Computes the value once, on the first getOrCreate, under double-checked locking. Later calls
 * return the stored value and ignore their arguments.
 */
package com.norvavel.translate;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyValue3<T> {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile T value;

    public abstract T compute(Object... objArr);

    public final T getOrCreate(Object... objArr) {
        // initialized is set even when compute returns null, so a null result is kept and compute
        // never runs again.
        if (!this.initialized.get() && this.value == null) {
            synchronized (this) {
                if (!this.initialized.get() && this.value == null) {
                    this.value = compute(objArr);
                    this.initialized.set(true);
                }
            }
        }
        return this.value;
    }
}
