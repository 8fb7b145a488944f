/*
 * Stores floats in a growable primitive array and exposes them as boxed Float objects through the
 * list methods of ProtobufListBase. Only the first size slots of elements are live, and the slots
 * past size are spare capacity. Each mutator calls ensureMutable before changing anything, and
 * each size-changing method in this class bumps modCount. Single-element insertion goes through
 * insert, which either shifts in place or allocates a larger array.
 */
package com.norvavel.translate;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Array-backed list of primitive floats.
 */
public final class FloatArrayList extends ProtobufListBase implements RandomAccess {

  static {
    ((ProtobufListBase) new FloatArrayList()).mutable = false;
  }

  /**
   * The backing store for the list.
   */
  public float[] elements;

  /**
   * The size of the list distinct from the length of the {@link #elements} array.
   */
  public int size;

  /**
   * Starts with room for 10 floats and no live elements.
   */
  public FloatArrayList() {
    this(new float[10], 0);
  }

  /**
   * Uses the given array directly rather than a copy, so size must not exceed other.length.
   */
  public FloatArrayList(float[] other, int size) {
    elements = other;
    this.size = size;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureMutable();

    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Only toIndex < fromIndex is rejected; the tail from toIndex up to size slides down over the
    // removed span. Example: with size 6, removeRange(1, 3) copies the 3 floats at 3..5 to 1..3
    // and leaves size 4.
    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A non-FloatArrayList is compared by the base class. Two FloatArrayLists are equal when their
    // sizes match and each pair of live floats compares equal with primitive !=; spare capacity is
    // ignored.
    if (!(o instanceof FloatArrayList)) {
      return super.equals(o);
    }
    FloatArrayList other = (FloatArrayList) o;
    if (size != other.size) {
      return false;
    }

    final float[] arr = other.elements;
    for (int i = 0; i < size; i++) {
      if (elements[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Folds each live element's bit pattern in with the usual 31 multiplier. Example: [0.0f, 0.0f]
    // gives 31 and then 961. Capacity beyond size has no effect on the result.
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + Float.floatToIntBits(elements[i]);
    }
    return result;
  }

  @Override
  public final ProtobufList3 mutableCopyWithCapacity(int capacity) {
    // A capacity below size would drop live elements, so it is refused. Arrays.copyOf returns a
    // new array with the extra slots zero-filled, so the copy shares no storage with this list.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new FloatArrayList(Arrays.copyOf(elements, capacity), size);
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    // The primitive is autoboxed to a Float on return.
    return elements[index];
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final Object set(int index, Object element) {
    // The cast and unboxing run before ensureMutable, so a non-Float argument fails with
    // ClassCastException, and null fails with NullPointerException, whatever the mutability. set
    // leaves modCount unchanged.
    float floatValue = (Float) element;
    ensureMutable();
    checkIndex(index);
    float previousValue = elements[index];
    elements[index] = floatValue;
    return previousValue;
  }

  @Override
  public final void add(int index, Object element) {
    // Routed through insert, which accepts index == size so that add can append.
    insert((Float) element, index);
  }

  /**
   * Appends an element at the end of the list.
   */
  public final void addFloat(float element) {
    insert(element, size);
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    float value = elements[index];
    // Removing the last live element needs no shift. Example: with size 4, remove(1) copies the 2
    // floats at 2..3 down to 1..2.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final boolean remove(Object o) {
    ensureMutable();
    for (int i = 0; i < size; i++) {
      // Each live float is boxed and passed to o.equals, so only a Float of the same value
      // matches. Only the first match is removed.
      if (o.equals(elements[i])) {
        System.arraycopy(elements, i + 1, elements, i, size - i - 1);
        size--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureMutable();

    Charset charset = Internal.CHARSET;
    // getClass makes a null collection throw NullPointerException before anything is copied.
    collection.getClass();
    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }

    FloatArrayList list = (FloatArrayList) collection;
    // An empty source leaves both the list and modCount untouched.
    if (list.size == 0) {
      return false;
    }

    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly newSize, leaving no spare room. Example: with size 8 and capacity 10,
    // adding 5 elements copies into a 13-slot array.
    if (newSize > elements.length) {
      elements = Arrays.copyOf(elements, newSize);
    }

    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  public final void insert(float element, int index) {
    ensureMutable();

    // index == size is allowed here so insert can append; checkIndex is stricter.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    float[] newElements;
    // When a free slot exists, the tail shifts right in place. Otherwise a new array is allocated
    // with a length from FieldSpec2.mulDivAdd(size, 3, 2, 1) and filled by two copies placed
    // around the gap.
    if (size < elements.length) {
      // Shift everything over to make room
      newElements = elements;
      System.arraycopy(elements, index, newElements, index + 1, size - index);
    } else {
      // Grow the backing array
      int length = FieldSpec2.mulDivAdd(size, 3, 2, 1);
      newElements = new float[length];

      // Copy the first part directly
      System.arraycopy(elements, 0, newElements, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(elements, index, newElements, index + 1, size - index);
    }

    newElements[index] = element;
    elements = newElements;
    size++;
    modCount++;
  }

  public final void checkIndex(int index) {
    // Valid positions run from 0 to size - 1, so an empty list rejects every index.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
