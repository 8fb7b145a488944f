/*
 * Read-through List view that applies an ElementFunction to elements of a backing list on every
 * access, without storing the results. Size, emptiness and structural removal go straight to the
 * backing list. Iteration uses a TransformedListIterator wrapped around the backing list's own
 * iterator, so changes made on either side show through at once.
 */
package com.norvavel.translate;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList<Object> implements RandomAccess, Serializable {
    public final List backingList;
    public final ElementFunction transformer;

    public TransformedList(SourceList source, ElementFunction function) {
        // Calling getClass on a null source throws NullPointerException here rather than on first
        // use.
        source.getClass();
        this.backingList = source;
        this.transformer = function;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        return this.transformer.apply(this.backingList.get(i));
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.backingList.isEmpty();
    }

    @Override // java.util.AbstractList, java.util.List, java.lang.Iterable, java.util.Collection
    public final Iterator<Object> iterator() {
        return listIterator();
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator<Object> listIterator(int i) {
        return new TransformedListIterator(this, this.backingList.listIterator(i));
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        // Returns the removed element after transformation, while the backing list held the
        // untransformed value.
        return this.transformer.apply(this.backingList.remove(i));
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        // Clearing a subList view removes the whole range with one backing-list call instead of
        // removing element by element.
        this.backingList.subList(i, i2).clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.backingList.size();
    }
}
