/*
 * Presents a live view of another list in which every element passes through transform.convert
 * when read. Nothing is copied, so changes to the source list show through. Size, emptiness and
 * removal go straight to the delegate, and iteration wraps the delegate's list iterator.
 */
package com.norvavel.translate;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformingList extends AbstractList implements RandomAccess, Serializable {
    public final List delegate;
    public final ImageTextSource transform;

    public TransformingList(List fromList, ImageTextSource transform) {
        // getClass() throws NullPointerException for a null list, so a null source fails at
        // construction rather than on first use.
        fromList.getClass();
        this.delegate = (List) fromList;
        this.transform = transform;
    }

    @Override
    public final Object get(int index) {
        // Conversion runs on every get and nothing is cached, so reading the same index twice
        // converts twice.
        return transform.convert(delegate.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new TransformingListIterator(this, delegate.listIterator(index));
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the delegate's sublist removes the whole range in one step; AbstractList.clear
        // relies on removeRange.
        delegate.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final Object remove(int index) {
        // Returns the converted form of the element removed from the delegate.
        return transform.convert(delegate.remove(index));
    }

    @Override
    public final int size() {
        return delegate.size();
    }
}
