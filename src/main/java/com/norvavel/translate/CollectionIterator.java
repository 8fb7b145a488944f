/*
 * Iterates a WrappedCollection's delegate and fails fast if the owner replaces it. The delegate
 * seen at construction is kept. hasNext and next let the owner refresh itself, then compare the
 * delegates by identity.
 */
package com.norvavel.translate;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class CollectionIterator implements Iterator {
    public final WrappedCollection owner;
    public final Collection expected;
    public final Iterator iterator;

    public CollectionIterator(WrappedCollection wrapped) {
        this.owner = wrapped;
        this.expected = wrapped.delegate;
        this.iterator = wrapped.delegate instanceof List ? ((List)this.owner.delegate).listIterator() : this.owner.delegate.iterator();
    }

    final void checkForComodification() {
        // The refresh runs before the check, so a refresh that swaps in a new delegate is caught
        // on this same call.
        this.owner.refreshIfEmpty();
        if (this.owner.delegate != this.expected) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        this.iterator.remove();
        // remove does no comodification check. getClass throws NullPointerException when parent is
        // null, and that happens before removeIfEmpty runs.
        this.owner.parent.getClass();
        this.owner.removeIfEmpty();
    }

    public CollectionIterator(WrappedCollection wrapped, ListIterator listIterator) {
        this.owner = wrapped;
        this.expected = wrapped.delegate;
        this.iterator = listIterator;
    }
}
