/*
 * Read-only window onto a parent list that shifts each index by offset and checks it against
 * length, without copying any elements.
 */
package com.norvavel.translate;

/** The ImmutableListBase copy's sub list (Guava's ImmutableList.SubList): length elements of parent from offset on. */
public final class ImmutableSubListBase<E> extends ImmutableListBase<E> {
    public final transient ImmutableListBase<E> parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubListBase(ImmutableListBase<E> parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public E get(int index) {
        // With offset 2 and length 3, get(0) reads parent index 2, and get(3) throws.
        IndexChecks.checkElementIndex(index, length);
        return parent.get(index + offset);
    }

    @Override
    public ImmutableListBase<E> subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, length);
        // The range is checked against this view and then mapped onto the parent, so a sub list of
        // a sub list points straight at the parent.
        return parent.subList(fromIndex + offset, toIndex + offset);
    }
}
