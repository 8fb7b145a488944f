/*
 * Iterates a multimap's map view, turning each key and its list of values into an entry whose
 * value is a list wrapper tied to the owning multimap. The collection from the last next call is
 * kept, so remove can drop the map entry and empty that collection.
 */
package com.norvavel.translate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public final class AsMapEntryIterator implements Iterator {
  public final Iterator entryIterator;
  @CheckForNull public Collection currentCollection;
  public final MultimapAsMap owner;

  public AsMapEntryIterator(MultimapAsMap owner) {
    this.owner = owner;
    this.entryIterator = owner.submap.entrySet().iterator();
  }

  @Override
  public boolean hasNext() {
    return entryIterator.hasNext();
  }

  @Override
  public Object next() {
    Map.Entry<Object, Collection> entry = (Map.Entry) entryIterator.next();
    currentCollection = entry.getValue();
    Object key = entry.getKey();
    Collection collection = (Collection) entry.getValue();
    ListMultimapBase ownerMap = (ListMultimapBase) owner.multimap;
    ownerMap.getClass();
    List list = (List) collection;
    // Lists implementing RandomAccess get RandomAccessList and all others get WrappedList. The
    // value must be a List or the cast above fails.
    WrappedList wrappedCollection = list instanceof RandomAccess?new RandomAccessList(ownerMap, key, list, null ):new WrappedList(ownerMap, key, list, null );
    return new HashEntry(key, wrappedCollection);
  }

  @Override
  public void remove() {
    // currentCollection is null before the first next and after each remove, so two removes in a
    // row throw.
    if ((currentCollection != null ? 1 : 0) == 0) {
      throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
    entryIterator.remove();
    owner.multimap.getClass();
    currentCollection.size();
    // The entry is removed from the map first. The collection is then cleared, so wrappers already
    // handed out see it empty.
    currentCollection.clear();
    currentCollection = null;
  }
}
