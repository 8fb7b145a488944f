/*
 * Single-element collection view in which iteration and array copying go to the list, while
 * membership asks the map, so contains is true only for objects the map maps to a non-null value.
 */
package com.norvavel.translate;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class KeyListView extends ImmutableCollectionBase {
  public final transient ImmutableMapBase map;
  public final transient ConfidenceConfig list;

  public KeyListView(ImmutableMapBase map, SingletonList list) {
    this.map = map;
    this.list = list;
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    return list.copyIntoArray(dst);
  }

  @Override
  public boolean contains(@CheckForNull Object object) {
    return map.get(object) != null;
  }

  @Override
  public Iterator iterator() {
    return list.listIterator(0);
  }

  @Override
  public int size() {
    // Fixed at one, whatever the map holds.
    return 1;
  }
}
