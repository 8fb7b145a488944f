/*
 * Entry-set view of a BackingMap: size, clear and iteration go straight to the map, and add,
 * remove and contains act on it through key lookup, so changes made through the set change the
 * map.
 */
package com.norvavel.translate;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet2 extends AbstractSet {
    public final BackingMap backingMap;

    public MapEntrySet2(BackingMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new MergedEntryIterator(this.backingMap);
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-entry argument throws ClassCastException, and values match when identical or
        // equal, so a stored null matches only a null value.
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.backingMap.get(entry.getKey());
        Object value = entry.getValue();
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        this.backingMap.remove(entry.getKey());
        return true;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        // The key must be Comparable or this cast throws, while an entry already present with an
        // equal value returns false.
        this.backingMap.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }
}
