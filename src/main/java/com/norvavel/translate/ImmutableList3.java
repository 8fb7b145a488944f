package com.norvavel.translate;

/**
 * The ImmutableListBase copy seen from its array-backed lists (Guava's ImmutableList with
 * internalArray/internalArrayStart/internalArrayEnd): backingArray is null and the start/end
 * throw unless a subclass keeps its elements in an array; copyInto copies from slot 0 and
 * returns the count.
 */
public abstract class ImmutableList3 extends ImmutableListBase {
    public Object[] backingArray() {
        return null;
    }

    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int copyInto(Object[] target) {
        return copyIntoArray(0, target);
    }
}
