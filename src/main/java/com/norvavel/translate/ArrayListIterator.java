/*
 * Walks an ImmutableList2 forwards and backwards with a cursor that sits between elements:
 * position is the index the next call to next reads, and previous moves back one before reading.
 * The size is captured once in the constructor, so the bounds come from that snapshot rather than
 * from the list's current size.
 */
package com.norvavel.translate;

import java.util.NoSuchElementException;

public final class ArrayListIterator extends ReadOnlyListIterator {

    public final ImmutableList2 list;

    public final int size;
    public int position;

    public ArrayListIterator(ImmutableList2 list, int index) {
        int size = list.size();
        // index may equal size, which starts the cursor after the last element; for size 3,
        // indexes 0 through 3 pass.
        IndexChecks.checkPositionIndex(index, size);
        this.size = size;
        this.position = index;
        this.list = list;
    }

    public final boolean hasNextElement() {
        return this.position < this.size;
    }

    public final boolean hasPreviousElement() {
        return this.position > 0;
    }

    public final Object nextElement() {
        if (hasNextElement()) {
            int i = this.position;
            this.position = i + 1;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    public final Object previousElement() {
        if (hasPreviousElement()) {
            int i = this.position - 1;
            this.position = i;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return hasNextElement();
    }

    @Override
    public final boolean hasPrevious() {
        return hasPreviousElement();
    }

    @Override
    public final Object next() {
        return nextElement();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        return previousElement();
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, as ListIterator requires.
        return this.position - 1;
    }
}
