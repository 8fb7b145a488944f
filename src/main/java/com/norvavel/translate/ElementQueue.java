/*
 * Contract for a queue-like container offering push, pop and lookup by element.
 */
package com.norvavel.translate;

@SuppressWarnings("all")
public interface ElementQueue<E> {
    Sentinel find(Object e);

    Object pop();

    void push(E e);
}
