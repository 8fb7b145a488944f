/*
 * Supplier that creates a new ServiceImpl on each get; InstanceHolder keeps one shared supplier.
 */
package com.norvavel.translate;

public final class ServiceSupplier implements Supplier2 {
    @Override
    public final Object get() {
        return new ServiceImpl();
    }

    public static final class InstanceHolder {
        public static final ServiceSupplier INSTANCE = new ServiceSupplier();
    }
}
