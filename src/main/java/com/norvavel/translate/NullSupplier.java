/*
 * A shared ModelHolder whose get always returns null. It reads SynchronizedProvider.UNINITIALIZED
 * into a local variable but never returns that value.
 */
package com.norvavel.translate;

public final class NullSupplier implements ModelHolder
{
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object get()
    {
        int uninitialized = SynchronizedProvider.UNINITIALIZED;
        return null;
    }
}
