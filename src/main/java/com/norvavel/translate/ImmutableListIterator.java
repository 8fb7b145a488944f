package com.norvavel.translate;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends ReadOnlyListIterator {

    public final ImmutableArrayList list;

    /**
     * position is a cursor between elements, from 0 to size inclusive. size is read once at
     * construction.
     */
    public final int size;
    public int position;

    public ImmutableListIterator(ImmutableArrayList list, int index) {
        int size = list.size();
        ArgumentChecks.checkPositionIndex(index, size);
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

    /**
     * Reads at the cursor, then advances it. With size 3 and position 2 this returns element 2 and
     * leaves position at 3, where hasNext is false.
     */
    public final Object nextElement() {
        if (hasNextElement()) {
            int i = this.position;
            this.position = i + 1;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    /**
     * Steps back first, then reads, so next and previous called in turn return the same element.
     */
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
        // Returns -1 at the start, which ListIterator callers expect for "no previous element".
        return this.position - 1;
    }
}
