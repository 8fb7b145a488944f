/*
 * Read-only window of length elements starting at offset inside another ImmutableList2, exposing
 * the delegate's backing array.
 */
package com.norvavel.translate;

import javax.annotation.CheckForNull;

public final class SubListView extends ImmutableList2 {
    public final ImmutableList2 delegate;
    public final transient int length;
    public final transient int offset;

    @Override
    public final ImmutableList2 subList(int fromIndex, int toIndex) {
        // Indices are checked against this view's length and then shifted by offset, so with
        // offset 3, subList(1, 4) becomes delegate.subList(4, 7).
        IndexChecks.checkPositionRange(fromIndex, toIndex, this.length);
        ImmutableList2 list = this.delegate;
        int start = this.offset;
        return list.subList(fromIndex + start, toIndex + start);
    }

    public SubListView(ImmutableList2 delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        // Index i maps to delegate position i + offset after a check against length.
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final int endIndex() {
        // Start and end are positions in the shared internal array, which is why the delegate's
        // own start is added.
        return this.delegate.startIndex() + this.offset + this.length;
    }

    @Override
    public final int startIndex() {
        return this.delegate.startIndex() + this.offset;
    }

    @Override
    @CheckForNull
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }
}
