/*
 * Supplies the List behaviour of an immutable random-access list on top of the size and get
 * methods that subclasses provide. Lookup, equality, hashing and iteration all go through get by
 * index, and every mutator throws UnsupportedOperationException. Sub-lists are SubImmutableList2
 * views over this list.
 */
package com.norvavel.translate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

/**
 * Guava's ImmutableList as the ImmutableCollection copy names it: a read-only random-access list
 * read through get. A view over a shared array gives it out with getBackingArray and the range
 * getStartIndex..getEndIndex (ImmutableCollection's offset and end).
 */
public abstract class EmptyLocales extends ImmutableCollection implements List, RandomAccess {

    /**
     * Throws unless a subclass backed by a shared array overrides it, and getOffset forwards here.
     */
    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    int getOffset() {
        return getStartIndex();
    }

    @Override
    int getLength() {
        return getEndIndex();
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        // Copies elements 0 to size-1 into the same indices of dst and returns the count. dst
        // needs at least size slots, or the write throws ArrayIndexOutOfBoundsException.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public EmptyLocales subList(int fromIndex, int toIndex) {
        // The indexes are checked against size. On a list of 5, subList(0, 5) returns this same
        // list, while subList(1, 3) gives a view of length 2 that starts at index 1.
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : new SubImmutableList2(this, fromIndex, length);
    }

    @Override
    public final int indexOf(@CheckForNull Object obj) {
        // A null argument always gives -1, even if get would return null at some index.
        if (obj != null) {
            for (int i = 0, size = size(); i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object obj) {
        if (obj != null) {
            for (int i = size() - 1; i >= 0; i--) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /** Walks the list by index; position is the gap before the next element. */
    @Override
    public final ListIterator listIterator(int index) {
        return new PositionListIterator<Object>(this, index);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List other = (List) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        // Any List with the same elements in the same order compares equal. The other list is
        // walked with its iterator rather than by index.
        Iterator it = other.iterator();
        for (int i = 0; i < size; i++) {
            Object a = get(i);
            Object b = it.next();
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0, size = size(); i < size; i++) {
            Object e = get(i);
            // Uses the same formula as List.hashCode, so equal lists hash alike: [1, 2] gives
            // (1*31+1)*31+2 = 994.
            hash = hash * 31 + (e == null ? 0 : e.hashCode());
        }
        return hash;
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
