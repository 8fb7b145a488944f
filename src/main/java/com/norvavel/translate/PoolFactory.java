/*
 * Builds object pools that create instances on demand and track whether pooled objects are in use.
 * createPool wraps a thread-safe SynchronizedPool of the given size with a factory and a resetter
 * that does nothing. acquire reuses a pooled object or creates one, and release resets it and
 * returns it to the pool. Objects implementing Poolable get their recycled flag cleared on acquire
 * and set on release.
 */
package com.norvavel.translate;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class PoolFactory {
    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        @NonNull
        RecycleVerifier.State getPoolState();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public static final class SynchronizedFactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public SynchronizedFactoryPool(@NonNull Pools.SynchronizedPool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T acquire() {
            // The pool returns null when empty, and only then does the factory make a new
            // instance.
            T instance = pool.acquire();
            if (instance == null) {
                instance = factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    instance.getClass().toString();
                }
            }
            if (instance instanceof PoolFactory.Poolable) {
                ((PoolFactory.Poolable) instance).getPoolState().recycled = false;
            }
            return (T) instance;
        }

        @Override
        public final boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().recycled = true;
            }
            resetter.reset(instance);
            // Returns false when the pool is full, and the object is then dropped even though it
            // was already reset and flagged recycled.
            return pool.release(instance);
        }
    }
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(@NonNull Object object) {
        }
    };

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> SynchronizedFactoryPool<T> createPool(int size, @NonNull Factory<T> factory) {
        return new SynchronizedFactoryPool<T>(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) EMPTY_RESETTER);
    }
}
