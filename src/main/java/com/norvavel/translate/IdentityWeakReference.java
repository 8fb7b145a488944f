/*
 * Weakly references a Throwable but compares by object identity. This lets it serve as a hash key
 * and be enqueued on the given queue once the throwable is collected.
 */
package com.norvavel.translate;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        // The hash is captured now so it stays the same after the referent is cleared.
        this.identityHash = System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != IdentityWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakReference identityWeakReference = (IdentityWeakReference) obj;
        // Once both referents are cleared, get() returns null on each, so two cleared references
        // with equal hashes still compare equal.
        if (this.identityHash != identityWeakReference.identityHash || get() != identityWeakReference.get()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
