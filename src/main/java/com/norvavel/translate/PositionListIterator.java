/*
 * Moves both ways through a list by index, with position as the gap before the next element, so a
 * list of 3 has positions 0 to 3. size is read once in the constructor, so later changes to the
 * list's length are not seen.
 */
package com.norvavel.translate;

import java.util.List;
import java.util.NoSuchElementException;

/** Walks a read-only list by index; position is the gap before the next element. */
public final class PositionListIterator<E> extends BaseListIterator {
    public final List<E> list;
    public final int size;
    public int position;

    public PositionListIterator(List<E> list, int position) {
        int size = list.size();
        IndexChecks.checkPositionIndex(position, size);
        this.list = list;
        this.size = size;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads, then advances; previous steps back, then reads, so next followed by previous
        // returns the same element.
        return list.get(position++);
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
