/*
 * Key set view: size and contains delegate to the map, with contains true only when get returns
 * non-null, while iteration and copyIntoArray delegate to the key list from index 0. The
 * constructor casts the list to ImmutableListView, so any other list type throws
 * ClassCastException.
 */
package com.norvavel.translate;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableMapKeySet2<K> extends ImmutableSetBase<K> {
  public final transient ImmutableMapBase<K, ?> map;
  public final transient ImmutableListView<K> list;

  public ImmutableMapKeySet2(ImmutableMapBase map, ImmutableListBase list) {
    this.map = map;
    this.list = (ImmutableListView<K>) list;
  }

  @Override
  public BaseIterator listIteratorAtStart() {
    return this.list.listIterator(0);
  }

  @Override
  public int size() {
    return this.map.size();
  }

  @Override
  public boolean contains(@NullableDecl Object key) {
    return this.map.get(key) != null;
  }

  @Override
  public int copyIntoArray(int index, Object[] array) {
    return this.list.copyIntoArray(index, array);
  }

  @Override
  public Iterator iterator() {
    return this.list.listIterator(0);
  }
}
