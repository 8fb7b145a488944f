/*
 * A read-only ListIterator over the string list inside a StringCollection. It starts at a given
 * index and passes every navigation call to that list's own iterator. add, remove and set are
 * rejected.
 */
package com.norvavel.translate;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {

    public final ListIterator<String> delegate;

    public StringListIterator(StringCollection collection, int i) {
        // The index follows the List rule: 0 to size inclusive, or listIterator throws
        // IndexOutOfBoundsException. An index of 0 starts before the first element.
        delegate = collection.delegate.listIterator(i);
    }

    @Override
    public final void add(Object obj) {
        // All three mutators throw UnsupportedOperationException, so the underlying list cannot be
        // changed through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
