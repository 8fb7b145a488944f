/*
 * Read-only map keyed by Class, built by copying a mutable Builder's entries into a new map, so
 * later changes to the builder never reach the store.
 */
package com.norvavel.translate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ClassKeyedStore {

  public final Map<Class<?>, Object> values;

  public ClassKeyedStore(Builder builder) {
    this.values = Collections.unmodifiableMap(new HashMap<>(builder.values));
  }

  public static final class Builder {
    public final HashMap values = new HashMap<Object, Object>();
  }
}
