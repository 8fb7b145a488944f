/*
 * Declares an empty generic interface with a type parameter T and no methods.
 */
package com.norvavel.translate;

public interface TypeHolder<T> {
}
