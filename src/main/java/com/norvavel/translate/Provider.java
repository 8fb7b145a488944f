/*
 * Generic interface whose single get method yields a T on demand.
 */
package com.norvavel.translate;

public interface Provider<T> {
    T get();
}
