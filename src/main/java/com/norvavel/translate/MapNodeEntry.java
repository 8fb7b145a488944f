/*
 * An entry of a SortedEntryMap that orders by its Comparable key. Its equals and hashCode follow
 * the Map.Entry contract, so it equals any Map.Entry with the same key and value. setValue asks
 * the owner to confirm that it is mutable before changing the value.
 */
package com.norvavel.translate;

import java.util.Map;

public final class MapNodeEntry implements Map.Entry, Comparable {
    public final SortedEntryMap owner;
    public final Comparable key;
    public Object value;

    @Override
    public final int compareTo(Object other) {
        Comparable otherKey = ((MapNodeEntry) other).key;
        return this.key.compareTo(otherKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry other = (Map.Entry) o;
            // Null keys and values are equal only to nulls. Otherwise equals on the key and value
            // decides.
            return (this.key == null ? other.getKey() == null : this.key.equals(other.getKey()))
                    && (this.value == null ? other.getValue() == null : this.value.equals(other.getValue()));
        }
    }

    @Override
    public final Object setValue(Object newValue) {
        int defaultSize = SortedEntryMap.DEFAULT_SIZE;
        // This check comes first, so if ensureMutable throws, the old value stays in place.
        this.owner.ensureMutable();
        Object originalValue = this.value;
        this.value = newValue;
        return originalValue;
    }

    @Override
    public final String toString() {
        return "" + this.key + "=" + this.value;
    }

    public MapNodeEntry(SortedEntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public final Comparable getComparableKey() {
        return this.key;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, as Map.Entry requires. For example, hashes 5 and 3 give
        // 6, and a null on either side counts as 0.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }
}
