/*
 * Presents the entries of a SortedEntryMap as a mutable Set. It keeps no copy: every operation
 * reads or writes the backing map directly, and iteration is handed to EntryIterator2. An entry is
 * a member only when its key maps to an equal value.
 */
package com.norvavel.translate;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView2 extends AbstractSet {
    public final SortedEntryMap map;

    public EntrySetView2(SortedEntryMap map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean add(Object object) {
        Map.Entry entry = (Map.Entry) object;
        // If an entry with an equal value is already present, add returns false without writing.
        // Otherwise the key is cast to Comparable, which throws for other key types, and passed to
        // putEntry with the value.
        if (contains(entry)) {
            return false;
        }
        Comparable key = (Comparable) entry.getKey();
        Object value = entry.getValue();
        map.putEntry(key, value);
        return true;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        Map.Entry<?,?> entry = (Map.Entry<?,?>) object;
        Object key = entry.getKey();
        Object obj = (Object) map.get(key);
        Object value = entry.getValue();
        boolean z = false;
        // Values match by identity or equals; a null entry value matches whenever get returns null
        // for that key.
        if (obj == value || (obj != null && obj.equals(value))) {
            z = true;
        }
        return z;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator2(map);
    }

    @Override
    public final boolean remove(Object object) {
        Map.Entry<?,?> entry = (Map.Entry<?,?>) object;
        // Only a mapping whose value also matches is removed; a key present with a different value
        // is left in place and false is returned.
        if (!contains(entry)) {
            return false;
        }
        map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return map.size();
    }
}
