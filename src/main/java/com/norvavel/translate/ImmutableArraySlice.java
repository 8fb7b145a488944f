/*
 * Fixed-size, read-only list over a shared array, exposing length elements.
 */
package com.norvavel.translate;

import java.util.Objects;

public final class ImmutableArraySlice extends ImmutableList3 {
    /**
     * Held by reference, so later writes to the array show through get.
     */
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ImmutableArraySlice(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length);
        // Elements sit in every second slot, starting at offset. With offset 1, index 2 reads
        // elements[5].
        Object object = elements[index * 2 + offset];
        // A null slot throws NullPointerException and is never returned.
        Objects.requireNonNull(object);
        return object;
    }

}
