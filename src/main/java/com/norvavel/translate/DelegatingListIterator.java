/*
 * Read-only view over another ListIterator: elements from next and previous pass through the
 * subclass's mapElement, index queries and remove go straight to the wrapped iterator, and add and
 * set always throw UnsupportedOperationException.
 */
package com.norvavel.translate;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class DelegatingListIterator implements ListIterator, Iterator {
    /**
     * Declared as Iterator but always a ListIterator, because the constructor accepts only that;
     * the ListIterator casts below rely on it.
     */
    public final Iterator delegate;

    /**
     * A null delegate fails here with NullPointerException instead of on first use.
     */
    public DelegatingListIterator(ListIterator delegate) {
        // null check
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() { return ((ListIterator) this.delegate).hasPrevious(); }

    public abstract Object mapElement(Object element);

    @Override
    public final int nextIndex() { return ((ListIterator) this.delegate).nextIndex(); }

    @Override
    public final Object previous() { return this.mapElement(((ListIterator) this.delegate).previous()); }

    @Override
    public final int previousIndex() { return ((ListIterator) this.delegate).previousIndex(); }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNextElement() { return this.delegate.hasNext(); }

    public final Object nextElement() { return this.mapElement(this.delegate.next()); }

    public final void removeElement() { this.delegate.remove(); }

    @Override
    public final boolean hasNext() { return this.hasNextElement(); }

    @Override
    public final Object next() { return this.nextElement(); }

    @Override
    public final void remove() { this.removeElement(); }
}
