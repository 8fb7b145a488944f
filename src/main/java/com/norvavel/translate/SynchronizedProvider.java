/*
 * Provider whose get delegates to a replaceable provider field, which starts out as a
 * null-supplying default alongside a no-op initializer.
 */
package com.norvavel.translate;

import androidx.annotation.GuardedBy;

/**
 * 委托给可替换提供者的提供者
 *
 * @param <T> 提供的值的类型
 */
public final class SynchronizedProvider<T> implements ModelHolder<T> {
    public static final int UNINITIALIZED = 0;

    /**
     * Must only be read or written while holding this object's lock.
     */
    @GuardedBy("this")
    public TypeHolder<T> initializer;
    /**
     * Volatile, so a replacement set on one thread is seen by get on other threads without
     * locking.
     */
    public volatile ModelHolder<T> provider;

    public SynchronizedProvider() {
        this.initializer = (TypeHolder<T>) NoInitializer.INSTANCE;
        this.provider = (ModelHolder<T>) NullSupplier.INSTANCE;
    }

    @Override
    public T get() {
        return this.provider.get();
    }
}
