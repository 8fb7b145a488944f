/*
 * Implements a map entry set's operations by delegating them to the map that backs it. Every
 * method casts this to MapEntrySet, so each subclass must be a MapEntrySet or these calls throw
 * ClassCastException. Bulk removal and bulk retention first try a shared or inherited
 * implementation. When that throws UnsupportedOperationException, they fall back to removing
 * entries one at a time or to retaining keys in the backing map's key set.
 */
package com.norvavel.translate;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class AbstractDelegatingSet extends FilteredAbstractSet {

    @Override
    public abstract boolean contains(@CheckForNull Object o);

    @Override
    public final boolean removeAll(Collection<?> c) {
        Objects.requireNonNull(c);
        try {
            return SetUtils.removeAllImpl(this, c);
        } catch (UnsupportedOperationException e) {
            // Fallback path: each element goes through MapEntrySet.remove, and the results are
            // OR-ed so the method returns true if at least one removal changed the set.
            Iterator<?> iterator = c.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                changed |= ((MapEntrySet) this).remove(element);
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        Objects.requireNonNull(c);
        try {
            return super.retainAll(c);
        } catch (UnsupportedOperationException e) {
            // capacity of the key set for the expected number of entries
            int capacity = c.size();
            // Sizes the key set so c's entries fit without rehashing. For example, a size of 2
            // gives 3 and a size of 12 gives ceil(12 / 0.75) = 16. Sizes of 2^30 and above use
            // Integer.MAX_VALUE.
            if (capacity < 3) {
                PreconditionChecks.checkNonnegative(capacity, "expectedSize");
                capacity++;
            } else if (capacity < 1073741824) {
                capacity = (int) Math.ceil(capacity / 0.75);
            } else {
                capacity = Integer.MAX_VALUE;
            }
            HashSet<Object> keys = new HashSet<>(capacity);
            for (Object element : c) {
                // The contains check keeps a key only when this exact entry, key and value
                // together, is in the map, so an entry with a matching key but a different value
                // does not protect that key.
                if (contains(element) && element instanceof Map.Entry) {
                    keys.add(((Map.Entry<?, ?>) element).getKey());
                }
            }
            return ((FilteredAbstractSet) ((MapEntrySet) this).map.backing.createKeySet()).retainAll(keys);
        }
    }

    @Override
    public final void clear() {
        ((MapEntrySet) this).map.clear();
    }

    @Override
    public final int size() {
        return ((MapEntrySet) this).map.size();
    }
    @Override
    public final boolean isEmpty() {
        return ((MapEntrySet) this).map.isEmpty();
    }
}
