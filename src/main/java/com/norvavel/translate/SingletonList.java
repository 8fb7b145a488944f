/*
 * An immutable Guava list of exactly one element, taken from a backing array at a given offset.
 * get passes the index and the fixed length of 1 to IndexChecks.check. For index 0 it reads
 * elements[0 + 0 + offset], and a null in that slot throws NullPointerException.
 */
package com.norvavel.translate;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

public final class SingletonList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public final Object get(int index) {
        IndexChecks.check(index, this.length);
        Object element = this.elements[(index + index) + this.offset];
        Objects.requireNonNull(element);
        return element;
    }

    public SingletonList(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
        this.length = 1;
    }

    public final int size() {
        return this.length;
    }
}
