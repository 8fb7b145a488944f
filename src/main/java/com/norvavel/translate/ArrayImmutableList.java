/*
 * Presents the first length elements of an array as a read-only list starting at index 0; the
 * array is kept as given, and EMPTY uses one zero-length array.
 */
package com.norvavel.translate;

public final class ArrayImmutableList<E> extends ImmutableListView<E> {
  public static final ArrayImmutableList<Object> EMPTY = new ArrayImmutableList<>(new Object[0], 0);

  public final transient Object[] elements;
  public final transient int length;

  public ArrayImmutableList(Object[] array, int length) {
    this.elements = array;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final Object[] backingArray() {
    return elements;
  }

  @Override
  public final int startIndex() {
    return 0;
  }

  @Override
  public final int endIndex() {
    return length;
  }

  @Override
  public final E get(int index) {
    // Bounds are checked against length, not the array size, so any slots past length stay hidden.
    IndexChecks.checkElementIndex(index, length);
    return (E) elements[index];
  }

  @Override
  public final int copyInto(int offset, Object[] dst) {
    System.arraycopy(elements, 0, dst, offset, length);
    // Returns the next free index in dst: copying 3 elements at offset 2 fills dst[2..4] and
    // returns 5.
    return offset + length;
  }
}
