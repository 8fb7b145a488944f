/*
 * ArrayMap that caches its hashCode. Each overridden mutator (clear, put, putAll, removeAt,
 * setValueAt) resets the cache before changing the map, so the next hashCode call recomputes it.
 */
package com.norvavel.translate;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class KeyCollection<K, V> extends ArrayMap<K, V> {
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero also means "not computed", so a map whose real hash is 0, such as an empty one,
        // recomputes on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final V put(K key, V value) {
        // The cache is reset before delegating, so it is already cleared even if the put throws.
        this.cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final V removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final V setValueAt(int i, V value) {
        this.cachedHash = 0;
        return super.setValueAt(i, value);
    }
}
