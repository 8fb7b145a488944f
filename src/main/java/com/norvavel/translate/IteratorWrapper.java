/*
 * Abstract iterator that delegates hasNext, next and remove to a wrapped iterator and throws
 * NullPointerException if given a null one. next is the only overridable method, so subclasses can
 * change the returned elements while hasNext and remove stay bound to the wrapped iterator.
 */
package com.norvavel.translate;

import java.util.Iterator;

public abstract class IteratorWrapper<E> implements Iterator<Object> {
    public final Iterator<Object> iterator;

    public IteratorWrapper(Iterator<E> it) {
        if (it == null) {
            throw new NullPointerException("Iterator must not be null");
        }
        this.iterator = (Iterator<Object>) it;
    }

    public final boolean hasNextValue() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return hasNextValue();
    }

    @Override // java.util.Iterator
    public E next() {
        return (E) this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        removeCurrent();
    }

    public final void removeCurrent() {
        this.iterator.remove();
    }
}
