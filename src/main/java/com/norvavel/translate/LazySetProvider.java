/*
 * Supplies a set built from the results of a collection of providers, and calls each provider only
 * once, on the first get. After that the provider set is dropped, and every get returns an
 * unmodifiable view of the cached set.
 */
package com.norvavel.translate;

import com.google.firebase.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider<T> implements Provider {

    public volatile Set<Provider<T>> providers;
    /**
     * Null until resolveAll runs. It is volatile so that the unsynchronized first check in get
     * sees the set written under the lock.
     */
    public volatile Set<T> cache = null;

    public LazySetProvider(Collection<Provider<T>> collection) {
        Set<Provider<T>> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.providers = set;
        set.addAll(collection);
    }

    @Override
    public final Object get() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    resolveAll();
                }
            }
        }
        return Collections.unmodifiableSet(this.cache);
    }

    public final synchronized void resolveAll() {
        Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
        for (Provider<T> provider : providers) {
            // Equal results collapse into one element. A null result throws NullPointerException
            // because the set is backed by ConcurrentHashMap.
            set.add(provider.get());
        }
        this.cache = set;
        // Drops the references to the providers; from here on, cache is the only state that is
        // used.
        this.providers = null;
    }
}
