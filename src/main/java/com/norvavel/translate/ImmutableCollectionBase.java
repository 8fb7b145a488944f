package com.norvavel.translate;

import java.io.Serializable;
import java.util.AbstractCollection;

/**
 * Guava's ImmutableCollection as the ImmutableListBase copy names it: read-only, iterated by an
 * unmodifiable iterator, and copied into an array (copyIntoArray returns the next free slot).
 */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> implements Serializable {
    public abstract BaseIterator unmodifiableIterator();

    public int copyIntoArray(int offset, Object[] dst) {
        for (E e : this) {
            dst[offset++] = e;
        }
        return offset;
    }

    public int copyIntoArray(Object[] dst) {
        return copyIntoArray(0, dst);
    }
}
