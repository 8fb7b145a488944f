package com.norvavel.translate;

/**
 * Dagger's Factory as the datatransport copy names it: a Provider whose get() builds its value
 * from the providers it was made with.
 */
public interface Supplier2<T> extends Provider<T> {
}
