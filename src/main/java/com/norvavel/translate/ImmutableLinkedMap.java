/*
 * Insertion-ordered LinkedHashMap that a flag can freeze against modification. Every mutator first
 * calls checkMutable, and put and putAll reject null keys and values. EMPTY is a shared frozen
 * instance; copy gives a new mutable map. equals and hashCode compare and hash byte[] values by
 * content, so two maps holding equal arrays are equal and hash alike.
 */
package com.norvavel.translate;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {

    public static final ImmutableLinkedMap EMPTY;
    /**
     * This flag is public, so any code can change it directly; freeze only sets it to false and
     * nothing here sets it back to true.
     */
    public boolean mutable = true;

    static {
        ImmutableLinkedMap empty = new ImmutableLinkedMap();
        EMPTY = empty;
        // EMPTY is frozen once it is made, so any mutator called on it throws
        // UnsupportedOperationException.
        empty.mutable = false;
    }

    public ImmutableLinkedMap() {
    }

    public ImmutableLinkedMap(Map map) {
            super(map);
    }

    // Byte arrays hash by content; a zero result is mapped to 1.
    public static int hashOf(Object o) {
        // The hash starts at the array length. For example, {} gives 0, which is mapped to 1, and
        // {1} gives 0*31+1 = 1 after starting from length 1, giving 1*31+1 = 32.
        if (o instanceof byte[]) {
            byte[] bArr = (byte[]) o;

            int length = bArr.length;
            int hash = length;
            for (int i = 0; i < length; i++) {
                hash = (hash * 31) + bArr[i];
            }
            return hash == 0 ? 1 : hash;
        } else if (o instanceof Counter) {
            // Counter keys or values make hashCode throw, so such a map cannot be hashed.
            throw new UnsupportedOperationException();
        } else {
            return o.hashCode();
        }
    }

    public static ImmutableLinkedMap getEmpty() {
        return EMPTY;
    }

    public final ImmutableLinkedMap copy() {
        // The copy is always mutable, even when this map is frozen, and shares no storage with it.
        return isEmpty() ? new ImmutableLinkedMap() : new ImmutableLinkedMap(this);
    }

    public final void freeze() {
        this.mutable = false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    
    @Override
    public final Set entrySet() {
        // An empty map returns the immutable empty set, so nothing can be removed through the
        // entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    
    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

   
    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    
    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        // keys and values must not be null
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    
    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before any is inserted, so a null key or value leaves this map
        // unchanged.
        for (Object key : map.keySet()) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(map.get(key));
        }
        super.putAll(map);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

   
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Arrays.equals is used only when both values are byte[]; any other mix falls back to
            // the value's own equals, so an array never equals a non-array.
            if (!(value instanceof byte[]) || !(otherValue instanceof byte[])) {
                if (!value.equals(otherValue)) {
                    return false;
                }
            } else if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                return false;
            }
        }
        return true;
    }

    
    @Override
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Entries are summed, so the result does not depend on order, matching equals for maps
            // with the same entries in another order.
            i += hashOf(entry.getValue()) ^ hashOf(entry.getKey());
        }
        return i;
    }
}
