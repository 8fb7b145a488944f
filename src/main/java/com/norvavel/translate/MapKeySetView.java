/*
 * Key-set view over an immutable map that iterates a separate key list and answers membership by
 * looking the key up in the map.
 */
package com.norvavel.translate;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class MapKeySetView extends ImmutableSetBase2 {
  public final transient ImmutableMap2 map;
  public final transient ImmutableList3 list;

  public MapKeySetView(ImmutableMap2 map, ImmutableArraySlice keyList) {
    this.map = map;
    this.list = keyList;
  }

  @Override
  public Iterator iterator() {
    return list.listIterator(0);
  }

  @Override
  public boolean contains(@CheckForNull Object object) {
    // Membership comes from map.get, not from the key list.
    return map.get(object) != null;
  }

  /**
   * Size is fixed at 1, and the cast requires the map to be a SingletonImmutableMap; any other map
   * type throws ClassCastException.
   */
  @Override
  public int size() {
    ((SingletonImmutableMap) map).getClass();
    return 1;
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    return list.copyIntoArray(dst);
  }
}
