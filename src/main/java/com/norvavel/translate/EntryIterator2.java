package com.norvavel.translate;

import java.util.Iterator;

/** Iterates over the array entries of the map, then over its overflow entries. */
public final class EntryIterator2 implements Iterator {

  public int pos;
  public boolean nextCalledBeforeRemove;
  public final CompactSortedMap owner;

  public EntryIterator2(CompactSortedMap owner) {
    this.owner = owner;
    // Starts at -1 so that the first next() pre-increments to index 0.
    pos = -1;
  }

  public Iterator mapIterator;

  /**
   * Created lazily and then kept, because remove() must act on the same overflow iterator that
   * next() advanced.
   */
  public final Iterator getMapIterator() {
    if (mapIterator == null) {
      mapIterator = owner.overflow.entrySet().iterator();
    }
    return mapIterator;
  }

  @Override
  public final boolean hasNext() {
    if (pos + 1 < owner.arraySize) {
      // There is array data left.
      return true;
    }
    // The isEmpty check avoids creating an iterator when there is no overflow.
    return !owner.overflow.isEmpty() && getMapIterator().hasNext();
  }

  @Override
  public final Object next() {
    nextCalledBeforeRemove = true;
    if (++pos < owner.arraySize) {
      return owner.entries[pos];
    }
    // [pos] is already out-of-bounds for the entries array, so pass the buck over to the overflow
    // iterator.
    return getMapIterator().next();
  }

  @Override
  public final void remove() {
    // The flag is cleared on each remove, so two removes without a next() in between throw.
    if (!nextCalledBeforeRemove) {
      throw new IllegalStateException("remove() was called before next()");
    }
    nextCalledBeforeRemove = false;

    int modCount = CompactSortedMap.modCount;

    owner.checkMutable();

    if (pos < owner.arraySize) {
      // Post-decrementing makes the following next() return to the same index after the removal.
      owner.removeArrayEntry(pos--);
    } else {
      getMapIterator().remove();
    }
  }
}
