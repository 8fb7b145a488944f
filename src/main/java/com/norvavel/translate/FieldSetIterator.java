/*
 * Wraps a map entry iterator and passes entries through unchanged, except those whose value is a
 * LazyFieldValue, which come back wrapped in LazyFieldEntry3. Removal goes straight to the
 * underlying iterator.
 */
package com.norvavel.translate;

import java.util.Iterator;
import java.util.Map;

public final class FieldSetIterator<K> implements Iterator<Object> {

  public final Iterator<Map.Entry<K, Object>> iterator;

  public FieldSetIterator(Iterator<Map.Entry<K, Object>> iterator) {
    this.iterator = iterator;
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public Object next() {
    final Map.Entry<K, Object> entry = iterator.next();
    if (entry.getValue() instanceof LazyFieldValue) {
      return new LazyFieldEntry3<K>(entry);
    }
    return entry;
  }

  @Override
  public void remove() {
    iterator.remove();
  }
}
