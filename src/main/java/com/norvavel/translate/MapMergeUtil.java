package com.norvavel.translate;

import java.util.AbstractMap;

/**
 * Merges one field map into another.
 */
public final class MapMergeUtil {

  /** Puts the entries of the second map into the first, copying the first if it is not mutable. */
  public static final MutableFieldMap mergeInto(Object first, Object second) {
    MutableFieldMap target = (MutableFieldMap) first;
    AbstractMap map = (MutableFieldMap) second;
    // An empty second map returns the first unchanged, even if it is not mutable.
    if (!map.isEmpty()) {
      // Copy before writing so a map that is not mutable is never modified in place.
      if (!target.isMutable) {
        target = target.mutableCopy();
      }
      target.ensureMutable();
      if (!map.isEmpty()) {
        target.putAll(map);
      }
    }
    return target;
  }
}
