/*
 * Read-only list over a MapBacking that builds a fresh immutable key/value entry for each stored
 * pair on every get.
 */
package com.norvavel.translate;

import java.util.AbstractMap;

/** List of the entries stored in a {@link MapBacking}'s interleaved key/value array. */
public final class MapEntrySetView2 extends ImmutableListBase {
  public final MapBacking backingMap;

  public MapEntrySetView2(MapBacking backingMap) {
    this.backingMap = backingMap;
  }

  @Override
  public final Object get(int index) {
    Preconditions2.checkElementIndex(index, backingMap.size);
    // Index must lie in 0 to size minus 1; pairs are interleaved, so entry 3 reads its key from
    // slot 6 and its value from slot 7.
    int offset = index << 1;
    return new AbstractMap.SimpleImmutableEntry<>(
        backingMap.keysAndValues[offset],
        backingMap.keysAndValues[offset + 1]);
  }

  @Override
  public final int size() {
    return backingMap.size;
  }
}
