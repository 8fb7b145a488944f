/*
 * Interface extending ValueGetter that declares a no-argument getValue returning type I.
 */
package com.norvavel.translate;

public interface ValueSupplier<I> extends ValueGetter<I> {
    I getValue();
}
