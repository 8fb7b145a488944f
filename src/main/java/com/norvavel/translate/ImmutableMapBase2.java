/*
 * Provides read-only java.util.Map behavior for ImmutableMap4, reading its keysAndValues array and
 * size through casts of this, so a subclass that is not an ImmutableMap4 fails with
 * ClassCastException. The entry, key and value views are built on first use and cached in
 * transient fields, so they are rebuilt after deserialization. Only get is left to subclasses.
 * containsKey and getOrDefault treat a null from get as absent, while clear, put, putAll and
 * remove throw UnsupportedOperationException.
 */
package com.norvavel.translate;

import com.google.common.collect.ImmutableMapEntrySet;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableMapBase2 implements Map, Serializable {
  @CheckForNull
  public transient ImmutableMapEntrySet entrySetView;
  @CheckForNull
  public transient ImmutableMapKeys keySetView;
  @CheckForNull
  public transient SlicedImmutableList valuesView;

  public ImmutableMapBase2() {
  }

  @Override
  public final boolean containsValue(@CheckForNull Object value) {
    // The values view is built over keysAndValues with offset 1 and map.size; the key view uses
    // offset 0 over the same array.
    SlicedImmutableList values = this.valuesView;
    if (values == null) {
      ImmutableMap4 map = (ImmutableMap4) this;
      values = new SlicedImmutableList(map.keysAndValues, 1, map.size);
      this.valuesView = values;
    }

    return values.contains(value);
  }

  @Override
  @CheckForNull
  public final Object getOrDefault(@CheckForNull Object key, @CheckForNull Object defaultValue) {
    Object value = this.get(key);
    // A key mapped to null and a missing key both return defaultValue.
    return value != null ? value : defaultValue;
  }

  @Override
  public final Set entrySet() {
    ImmutableMapEntrySet entries = this.entrySetView;
    if (entries == null) {
      ImmutableMap4 map = (ImmutableMap4) this;
      entries = new ImmutableMapEntrySet(map, map.keysAndValues, map.size);
      this.entrySetView = entries;
    }

    return entries;
  }

  @Override
  public final boolean equals(@CheckForNull Object other) {
    // Equal to any Map with an equal entry set, whatever that map's class, as the Map contract
    // requires.
    if (other == this) {
      return true;
    } else {
      if (other instanceof Map) {
        Map otherMap = (Map) other;
        return this.entrySet().equals(otherMap.entrySet());
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Uses the same lazy build as entrySet, so hashing also caches the entry view.
    ImmutableMapEntrySet entries = this.entrySetView;
    if (entries == null) {
      ImmutableMap4 map = (ImmutableMap4) this;
      entries = new ImmutableMapEntrySet(map, map.keysAndValues, map.size);
      this.entrySetView = entries;
    }

    // Sums the entry hashes as the Map contract requires: entries hashing to 3 and 5 give 8 in
    // either order, and int overflow wraps around.
    int hash = 0;

    for (ImmutableIterator iterator = (ImmutableIterator) entries.iterator(); iterator.hasNext(); ) {
      Object entry = iterator.next();
      hash += entry != null ? entry.hashCode() : 0;
    }

    return hash;
  }

  @Override
  public final Set keySet() {
    ImmutableMapKeys keys = this.keySetView;
    if (keys == null) {
      ImmutableMap4 map = (ImmutableMap4) this;
      SlicedImmutableList keyList = new SlicedImmutableList(map.keysAndValues, 0, map.size);
      keys = new ImmutableMapKeys(map, keyList);
      this.keySetView = keys;
    }

    return keys;
  }

  @Override
  public final String toString() {
    int size = ((ImmutableMap4) this).size;
    // Rejects a negative size before it is used to compute the buffer capacity.
    if (size < 0) {
      String message = TranslatorHttpLogger.appendInt("size cannot be negative but was: ", size);
      throw new IllegalArgumentException(message);
    } else {
      // Preallocates 8 chars per entry, capped at 2^30, so size 3 gives 24; the long arithmetic
      // keeps a huge size from overflowing int.
      StringBuilder builder = new StringBuilder((int) Math.min((long) size * 8L, 1073741824L));
      builder.append('{');
      boolean first = true;

      for (Entry entry : (Iterable<Entry>) (ImmutableMapEntrySet) this.entrySet()) {
        // The separator goes before every entry except the first, producing {a=1, b=2}.
        if (!first) {
          builder.append(", ");
        }

        first = false;
        builder.append(entry.getKey());
        builder.append('=');
        builder.append(entry.getValue());
      }

      builder.append('}');
      return builder.toString();
    }
  }

  @Override
  public final Collection values() {
    SlicedImmutableList values = this.valuesView;
    if (values == null) {
      ImmutableMap4 map = (ImmutableMap4) this;
      values = new SlicedImmutableList(map.keysAndValues, 1, map.size);
      this.valuesView = values;
    }

    return values;
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean containsKey(@CheckForNull Object key) {
    if (this.get(key) != null) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  @CheckForNull
  public abstract Object get(@CheckForNull Object key);

  @Override
  public final boolean isEmpty() {
    return ((ImmutableMap4) this).size == 0;
  }

  @Override
  @Deprecated
  @CheckForNull
  public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  @CheckForNull
  public final Object remove(@CheckForNull Object key) {
    throw new UnsupportedOperationException();
  }
}
