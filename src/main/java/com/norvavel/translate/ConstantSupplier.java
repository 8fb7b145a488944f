/*
 * Supplier whose get returns the constant 4 every time, shared through Holder.INSTANCE, which is
 * created lazily on first access to Holder.
 */
package com.norvavel.translate;

import java.util.List;

public final class ConstantSupplier implements Supplier2 {

    public static final class Holder {
        public static final ConstantSupplier INSTANCE = new ConstantSupplier();
    }

    @Override // com.norvavel.translate.Supplier2
    public final Object get() {
        List<Item> items = ItemRegistry.items;
        return 4;
    }
}
