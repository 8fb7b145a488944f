/*
 * Keeps a map from each key to a weak reference to the CountedResource handed out for it, so the
 * tracker never keeps a resource alive by itself. Each reference is registered with resourceQueue,
 * which the garbage collector fills once a resource becomes unreachable, and a QueueDrainRunnable
 * starts on a dedicated single-thread executor in the constructor. activate installs or replaces
 * the entry for a key. cleanup drops the entry and, for a cacheable reference that kept its
 * wrapper, reports a fresh CountedResource to listener.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActiveResourceTracker {
    public CountedResource.ResourceListener listener;
    /**
     * Raw map from DigestableKey to ResourceWeakReference; each key holds at most one entry, the
     * newest one passed to activate.
     */
    @VisibleForTesting
    public final HashMap activeResources;
    public final ReferenceQueue<CountedResource<?>> resourceQueue;
    public final boolean enabled;
    public final Executor cleanupExecutor;

    /**
     * Weak reference that outlives its CountedResource: after the referent is collected, key still
     * names the map entry to drop, and resource, if kept, still points at the wrapper.
     */
    @VisibleForTesting
    public static final class ResourceWeakReference extends WeakReference<CountedResource<?>> {
        public final DigestableKey key;
        @Nullable
        public ResourceWrapper<?> resource;
        public final boolean cacheable;

        public ResourceWeakReference(@NonNull DigestableKey digestableKey, @NonNull CountedResource<?> countedResource, @NonNull ReferenceQueue<? super CountedResource<?>> referenceQueue, boolean retainResource) {
            super(countedResource, referenceQueue);
            ResourceWrapper<?> resourceWrapper;
            Checks.checkNotNull(digestableKey);
            this.key = digestableKey;
            // The wrapper is held strongly only when the resource is cacheable and retaining is
            // asked for; otherwise nothing outlives the CountedResource.
            if (countedResource.cacheable && retainResource) {
                resourceWrapper = countedResource.resource;
                Checks.checkNotNull(resourceWrapper);
            } else {
                resourceWrapper = null;
            }
            this.resource = resourceWrapper;
            this.cacheable = countedResource.cacheable;
        }
    }

    public ActiveResourceTracker() {
        ExecutorService executorService = Executors.newSingleThreadExecutor(new ResourceThreadFactory());
        this.activeResources = new HashMap();
        this.resourceQueue = new ReferenceQueue<>();
        // With enabled false, activate builds every reference with retainResource false, so
        // resource is null and cleanup returns before reaching listener.
        this.enabled = false;
        this.cleanupExecutor = executorService;
        this.cleanupExecutor.execute(new QueueDrainRunnable(this));
    }

    public final synchronized void activate(DigestableKey digestableKey, CountedResource<?> countedResource) {
        // put returns the reference stored earlier for the same key; emptying and clearing it
        // stops it holding the old wrapper and referent.
        ResourceWeakReference resourceWeakReference = (ResourceWeakReference) this.activeResources.put(digestableKey, new ResourceWeakReference(digestableKey, countedResource, this.resourceQueue, this.enabled));
        if (resourceWeakReference != null) {
            resourceWeakReference.resource = null;
            resourceWeakReference.clear();
        }
    }

    public final void cleanup(@NonNull ResourceWeakReference resourceWeakReference) {
        ResourceWrapper<?> resourceWrapper;
        synchronized (this) {
            this.activeResources.remove(resourceWeakReference.key);
            if (!resourceWeakReference.cacheable || (resourceWrapper = resourceWeakReference.resource) == null) {
                return;
            }
        }
        // The new CountedResource is built and reported after the lock is released, so listener
        // runs without the tracker's lock; listener must be non-null by then.
        CountedResource<?> countedResource = new CountedResource<>(resourceWrapper, true, false, resourceWeakReference.key, this.listener);
        this.listener.onResourceReleased(resourceWeakReference.key, countedResource);
    }
}
