/*
 * Wraps an iterator over map entries. Entries whose value is a LazyFieldValue come back inside a
 * LazyFieldEntry2, and all others come back unchanged. Removal goes straight to the underlying
 * iterator.
 */
package com.norvavel.translate;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator4<K> implements Iterator {
  public final Iterator<Map.Entry<K, Object>> entries;

  public EntryIterator4(Iterator<Map.Entry<K, Object>> entries) {
    this.entries = entries;
  }

  @Override
  public boolean hasNext() {
    return entries.hasNext();
  }

  @Override
  public Object next() {
    Map.Entry entry = entries.next();
    if (entry.getValue() instanceof LazyFieldValue) {
      return new LazyFieldEntry2<>(entry);
    }
    return entry;
  }

  @Override
  public void remove() {
    entries.remove();
  }
}
