/*
 * Read-only random-access list base whose subclasses supply size() and get(int); equality,
 * hashing, searching and copying all index through those two calls. The index-based add, addAll,
 * remove and set throw UnsupportedOperationException. Empty results are shared: an empty range
 * yields ArrayBackedList.EMPTY and an empty list yields one shared iterator, so new instances are
 * not guaranteed.
 */
package com.norvavel.translate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableListBase<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {
    public static final PositionListIterator<Object> EMPTY_ITERATOR = new PositionListIterator<>(ArrayBackedList.EMPTY, 0);

    /**
     * A size of 0 returns the shared EMPTY list regardless of the array, so no new list is made
     * for empty input.
     */
    public static ArrayBackedList construct(int size, Object[] elements) {
        return size == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList<>(elements, size);
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (obj == this) {
            return true;
        }
        // Any List with equal elements in the same order counts as equal, whatever its class, as
        // the List contract requires.
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Lists without random access are walked with iterators, since their get(i) may cost a
        // walk per call; the sizes already match, so the final hasNext check is only a guard.
        if (!(list instanceof RandomAccess)) {
            BaseListIterator thisIterator = listIterator(0);
            Iterator it = list.iterator();
            while (thisIterator.hasNext()) {
                if (!it.hasNext()) {
                    return false;
                }
                Object next = thisIterator.next();
                Object next2 = it.next();
                // Elements match when they are the same reference or this side's element is
                // non-null and equals the other, so a null here matches only a null there.
                if (next != next2 && (next == null || !next.equals(next2))) {
                    return false;
                }
            }
            return !it.hasNext();
        }
        for (int i5 = 0; i5 < size; i5++) {
            Object element = get(i5);
            Object otherElement = list.get(i5);
            if (element != otherElement && (element == null || !element.equals(otherElement))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int copyIntoArray(int offset, Object[] objArr) {
        // Returns the index after the last copied slot: offset 2 with 3 elements fills slots 2 to
        // 4 and returns 5; the array must have room.
        int size = size();
        for (int i6 = 0; i6 < size; i6++) {
            objArr[offset + i6] = get(i6);
        }
        return offset + size;
    }

    @Override
    public ImmutableListBase<E> subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // subList(1, 4) on a 10 element list gives a view of length 3 starting at 1; a full-length
        // range returns this list itself and an empty one the shared EMPTY.
        return length == size() ? this : length == 0 ? ArrayBackedList.EMPTY : new ImmutableSubListBase<>(this, fromIndex, length);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i6 = 0; i6 < size; i6++) {
            // Same 31-based formula as List.hashCode, so equal lists hash alike; elements must be
            // non-null, as each one's hashCode is called, and [a] gives 31 + a.hashCode().
            hash = (hash * 31) + get(i6).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(@NullableDecl Object obj) {
        // null is never found, so indexOf and contains return -1 and false for it without
        // scanning.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i5 = 0; i5 < size; i5++) {
            if (obj.equals(get(i5))) {
                return i5;
            }
        }
        return -1;
    }

    @Override
    public final PositionListIterator<E> listIterator(int index) {
        IndexChecks.checkPosition(index, size());
        // An empty list returns the shared EMPTY_ITERATOR instead of a new iterator.
        if (isEmpty()) {
            return (PositionListIterator<E>) EMPTY_ITERATOR;
        }
        return new PositionListIterator<>(this, index);
    }

    @Override
    public final int lastIndexOf(@NullableDecl Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index wins; null likewise returns -1.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    /**
     * iterator, listIterator() and unmodifiableIterator all start at position 0 through
     * listIterator(int).
     */
    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final BaseIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean contains(@NullableDecl Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }
}
