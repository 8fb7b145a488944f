/*
 * Pairs a Class with the adapter bound to it; both fields stay mutable after construction.
 */
package com.norvavel.translate;

public final class TypeAdapterBinding {
    public Class<?> type;
    public BindingAdapter adapter;

    public TypeAdapterBinding(Class type, BindingAdapterImpl adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
