/*
 * Read-only list that exposes length elements from a shared array, taken from every second slot
 * starting at offset.
 */
package com.norvavel.translate;

import java.util.Objects;

public final class SlicedImmutableList extends EmptyLocales {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;

  public SlicedImmutableList(Object[] elements, int offset, int length) {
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
    // The index is checked against length before the array is read.
    IndexChecks.checkElementIndex(index, length);
    // Entries are stored in pairs, so every second slot belongs to this list.
    Object result = elements[index + index + offset];
    // A null entry throws NullPointerException instead of being returned.
    Objects.requireNonNull(result);
    return result;
  }


}
