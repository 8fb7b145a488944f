/*
 * Set view whose elements are the key/value pairs of a BackingMap; it keeps no storage of its own.
 * Adding, removing, clearing and sizing go straight to the map, and iteration uses EntryIterator
 * over it.
 */
package com.norvavel.translate;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySetView3 extends AbstractSet {
    public final BackingMap backingMap;

    public EntrySetView3(BackingMap map) {
        this.backingMap =
            map;
    }

    @Override
    public final boolean add(Object element) {
        // Any element that is not a Map.Entry throws ClassCastException, and keys must be
        // Comparable.
        Map.Entry entry =
            (Map.Entry)element;
        boolean added;
        // An entry counts as present only when both its key and its value match, so an entry whose
        // key is stored with a different value still reaches insert.
        if (!this.contains(entry)) {
            Comparable key =
                (Comparable)entry.getKey();
            Object value =
                entry.getValue();
            this.backingMap.insert(key, value);
            added = true;
        } else {
            added = false;
        }

        return added;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object element) {
        Map.Entry entry =
            (Map.Entry)element;
        Object key =
            entry.getKey();
        Object stored =
            this.backingMap.get(key);
        Object value =
            entry.getValue();
        // Values are compared with null allowed: if get yields null for the key and the entry's
        // value is null, the entry counts as present.
        return stored == value || stored != null && stored.equals(value);
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(this.backingMap);
    }

    @Override
    public final boolean remove(Object element) {
        Map.Entry entry =
            (Map.Entry)element;
        boolean removed;
        // Removal happens by key, and only after contains confirms that the entry's value matches
        // the stored one, so (k, 2) leaves k mapped to 1 untouched.
        if (this.contains(entry)) {
            BackingMap map = this.backingMap;
            element =
                entry.getKey();
            map.remove(element);
            removed = true;
        } else {
            removed = false;
        }

        return removed;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
