/*
 * Value holder that both supplies and emits its value, and lets callers replace it.
 */
package com.norvavel.translate;

public interface MutableValue<T> extends ValueSupplier<T>, ChannelEmitter<T> {
    void setValue(T value);

    @Override
    T getValue();
}
