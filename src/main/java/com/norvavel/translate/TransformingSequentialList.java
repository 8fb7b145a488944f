/*
 * Presents a backing list as a sequential list whose iteration goes through a MappingIterator.
 * Size, emptiness and range removal act directly on the backing list.
 */
package com.norvavel.translate;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class TransformingSequentialList extends AbstractSequentialList implements Serializable {

  public final List list;
  public final ImageTextSource converter;

  public TransformingSequentialList(List list, ImageTextSource ImageTextSource) {
    this.list = Objects.requireNonNull(list);
    this.converter = ImageTextSource;
  }

  @Override
  public final ListIterator listIterator(final int index) {
    return new MappingIterator(this, list.listIterator(index));
  }

  @Override
  public final boolean isEmpty() {
    return list.isEmpty();
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    // Clearing a subList view removes the range from the backing list in one step. For example,
    // fromIndex 1 and toIndex 3 on five elements leaves three.
    list.subList(fromIndex, toIndex).clear();
  }

  @Override
  public final int size() {
    return list.size();
  }

}
