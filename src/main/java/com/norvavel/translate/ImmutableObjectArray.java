/*
 * Immutable list over the first length slots of a backing Object array, starting at offset 0.
 * size, internalArrayEnd and copyInto all use length, and internalArray returns the array field
 * itself.
 */
package com.norvavel.translate;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableObjectList {

  public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(new Object[0], 0);

  public final transient Object[] array;

  public final transient int length;

  public ImmutableObjectArray(Object[] array, int length) {
    this.array = array;
    this.length = length;
  }

  @Override public final int size() {
    return length;
  }

  @Override
  public final int copyInto(Object[] dst) {
    // dst must hold at least length slots from index 0; the return value is the number of elements
    // copied.
    System.arraycopy(array, 0, dst, 0, length);
    return length;
  }

  @Override
  public final int internalArrayEnd() {
    return length;
  }

  @Override
  public final int offset() {
    return 0;
  }

  @Override
  public final Object[] internalArray() {
    return array;
  }

  @Override
  public final Object get(int index) {
    DispatcherProvider.checkIndex(index, length);
    Object e = array[index];
    // The index is checked against length first, and a null slot throws NullPointerException
    // instead of being returned.
    Objects.requireNonNull(e);
    return e;
  }

}
