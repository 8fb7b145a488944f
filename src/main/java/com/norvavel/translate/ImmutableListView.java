package com.norvavel.translate;

/**
 * An ImmutableList2 whose elements stand in an array: backingArray is that array, and
 * copyInto(offset, dst) copies the elements to dst from offset on, returning the next offset.
 */
public abstract class ImmutableListView<E> extends ImmutableList2 {
    public abstract Object[] backingArray();

    public abstract int copyInto(int offset, Object[] dst);

    @Override
    public Object[] internalArray() {
        return backingArray();
    }

    @Override
    public int copyInto(Object[] array) {
        return copyInto(0, array);
    }
}
