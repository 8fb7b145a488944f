package com.norvavel.translate;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * The cleaner's reference to a tracked object: once the object is collected, CleanupTask takes
 * this reference out of registry and runs cleanup.
 */
public final class WeakRef extends PhantomReference<Object> {
    public final Set registry;
    public final Runnable cleanup;

    public WeakRef(Object referent, ReferenceQueue queue, Set registry, Runnable cleanup) {
        super(referent, queue);
        this.registry = registry;
        this.cleanup = cleanup;
    }
}
