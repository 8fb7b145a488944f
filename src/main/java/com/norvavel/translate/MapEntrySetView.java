/*
 * Entry-set view over a map container. Membership is checked against the entries of the
 * container's map. Removal deletes the key from the backing multimap delegate and clears its value
 * collection. Iteration walks the container with an entry iterator.
 */
package com.norvavel.translate;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class MapEntrySetView extends AbstractDelegatingSet {
    public final MapContainer owner;

    public MapEntrySetView(MapContainer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean contains(@CheckForNull Object element) {
        Collection entries = this.owner.map.entrySet();
        Objects.requireNonNull(entries);

        boolean found = false;
        // A ClassCastException or NullPointerException thrown by the entry set counts as "not
        // contained" instead of propagating.
        try {
            found = entries.contains(element);
        } catch (ClassCastException | NullPointerException e) {
        }

        return found;
    }

    @Override
    public final boolean remove(@CheckForNull Object element) {
        // Only elements that contains accepts reach the Map.Entry cast; anything else returns
        // false without touching the map.
        if (contains(element)) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
            Objects.requireNonNull(entry);

            Object key = entry.getKey();
            Map map = this.owner.multimap.delegate;
            Objects.requireNonNull(map);

            Object removed = null;
            try {
                removed = map.remove(key);
            } catch (ClassCastException | NullPointerException e) {
            }

            // The removed value is cleared, so anyone still holding that collection sees it empty;
            // true is returned even when no collection was removed.
            Collection values = (Collection) removed;
            if (values != null) {
                values.size();
                values.clear();
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return new AsMapEntryIterator(this.owner);
    }
}
