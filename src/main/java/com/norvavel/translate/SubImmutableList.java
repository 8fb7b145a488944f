/*
 * Read-only window of length elements over a parent list starting at offset, sharing the parent's
 * backing array and translating every index by offset.
 */
package com.norvavel.translate;

import javax.annotation.CheckForNull;

public final class SubImmutableList extends BaseImmutableList {

    public final transient int offset;

    public final transient int length;

    public final BaseImmutableList parent;

    public SubImmutableList(BaseImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int startIndex() {
        return parent.startIndex() + offset;
    }

    @Override
    public final int endIndex() {
        return parent.startIndex() + offset + length;
    }

    @Override
    @CheckForNull
    public final Object[] internalArray() {
        return parent.internalArray();
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object get(int i) {
        // Example: with offset 2 and length 3, get(0) reads parent index 2, and get(3) fails the
        // check before reaching the parent.
        DispatcherProvider.checkElementIndex(i, length);
        return parent.get(i + offset);
    }

    @Override
    public final BaseImmutableList subList(int i, int j) {
        DispatcherProvider.checkPositionIndexes(i, j, length);
        // Slices are taken from the parent directly, shifted by offset, rather than wrapping this
        // view.
        return parent.subList(i + offset, j + offset);
    }
}
