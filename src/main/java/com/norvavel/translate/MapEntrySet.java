/*
 * Immutable entry set over an ImmutableMap2. Membership is checked against the map, while
 * iteration and copying go through the list view from getAsList. The size is fixed at construction
 * and is not recomputed from the entries.
 */
package com.norvavel.translate;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEntrySet extends ImmutableSetBase2 {
    public final transient Object[] entries;
    public final transient int size;
    public final transient ImmutableMap2 map;

    @Override
    public final int copyInto(Object[] array) {
        return getAsList().copyInto(array);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // Objects that are not entries, and entries with a null value, are never members;
        // otherwise the value must equal what the map returns for the key.
        if (object instanceof Map.Entry) {
            Map.Entry<?,?> entry = (Map.Entry<?,?>) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value == null || !value.equals(map.get(key))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at index 0 of the list view, so its order follows that list.
        return getAsList().listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }

    public MapEntrySet(ImmutableMap2 map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }
}
