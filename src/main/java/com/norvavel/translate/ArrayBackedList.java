/*
 * Backs an immutable list with an array and a count: get checks the index against size, not the
 * array's length, so only the first size slots count, and copyIntoArray copies just those slots.
 */
package com.norvavel.translate;

/** The ImmutableListBase copy's array list (Guava's RegularImmutableList): the first size slots of elements. */
public final class ArrayBackedList<E> extends ImmutableListBase<E> {
    public static final ArrayBackedList EMPTY = new ArrayBackedList<>(new Object[0], 0);

    public final transient Object[] elements;
    /**
     * May be smaller than elements.length; slots past size are never read or copied.
     */
    public final transient int size;

    public ArrayBackedList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public E get(int index) {
        IndexChecks.checkElementIndex(index, size);
        return (E) elements[index];
    }

    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        System.arraycopy(elements, 0, dst, offset, size);
        // Returns the offset just past the copied run, e.g. offset 3 and size 4 give 7.
        return offset + size;
    }
}
