/*
 * Stores a multimap as a map from each key to an ArrayList of its values; the map given to the
 * constructor must be empty and becomes the only backing store. containsKey(key, value) appends
 * the value under the key and reports whether that changed the collection.
 */
package com.norvavel.translate;

import com.google.common.collect.CompactHashMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class AbstractListMultimap extends MultimapBase implements Serializable {

  public final transient Map map;

  @Override
  public final boolean containsKey(Object key, Long value) {
    Map map = this.map;
    Collection collection = (Collection) map.get(key);
    // A key's first value creates a list of initial capacity 3 and returns true; for example, two
    // calls with key "a" leave the map as a → [v1, v2].
    if (collection == null) {
      ArrayList list =
          new ArrayList(3);
      if (!list.add(value)) {
        throw new AssertionError("New Collection violated the Collection spec");
      }
      map.put(key, list);
      return true;
    } else if (collection.add(value)) {
      return true;
    } else {
      return false;
    }
  }

  public AbstractListMultimap(CompactHashMap argMap) {
    if (!argMap.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.map = argMap;
  }
}
