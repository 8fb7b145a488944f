/*
 * Read-only ListIterator adapter over TransformingIterator: it moves backward and reports indexes
 * by delegating to the wrapped ListIterator, and it passes each element returned by previous
 * through transform.
 */
package com.norvavel.translate;

import java.util.ListIterator;

public abstract class ListIteratorWrapper extends TransformingIterator implements ListIterator {
    public ListIteratorWrapper(ListIterator listIterator) {
        super(listIterator);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        // The stored iterator must be the ListIterator given to the constructor, since each
        // delegate casts it back.
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        // Elements met going backward get the same transform as forward ones, so a subclass
        // defines the mapping once.
        return transform(((ListIterator) this.iterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
