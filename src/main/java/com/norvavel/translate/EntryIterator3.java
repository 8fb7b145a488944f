/*
 * Map-entry iterator built over the map held by the given EntrySet.
 */
package com.norvavel.translate;

import java.util.Map;

public final class EntryIterator3 extends LinkedEntryIterator<Map.Entry> {
  public EntryIterator3(EntrySet paramEntrySet) {
    super(paramEntrySet.map);
  }
}
