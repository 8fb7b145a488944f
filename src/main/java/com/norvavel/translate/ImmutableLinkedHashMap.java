/*
 * Insertion-ordered map whose put, putAll, clear and remove first check a mutable flag. put and
 * putAll reject null keys and values. Equality and hashing compare byte[] values by content. EMPTY
 * is a shared instance frozen at class load, so any of those writes on it throws
 * UnsupportedOperationException.
 */
package com.norvavel.translate;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    public boolean mutable = true;

    public static final ImmutableLinkedHashMap EMPTY;

    static {
        EMPTY = new ImmutableLinkedHashMap();
        EMPTY.mutable = false;
    }

    /**
     * Byte arrays hash by content: start from the length, then hash*31 plus each signed byte, so
     * {1, 2} gives 2, then 63, then 1955; a result of 0, as for an empty array, becomes 1.
     * ProtoEnum throws, and a null argument throws NullPointerException.
     */
    public static int hashCodeOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            Charset charset = ProtoUtil.UTF_8;
            int length = bytes.length;
            int hash = length;

            for (int index = 0; index < 0 + length; ++index) {
                hash = hash * 31 + bytes[index];
            }

            return hash == 0 ? 1 : hash;
        } else if (obj instanceof ProtoEnum) {
            throw new UnsupportedOperationException();
        } else {
            // 直接使用Object的hashCode方法
            return obj.hashCode();
        }
    }

    @Override
    public final V put(K key, V value) {
        ensureMutable();
        Charset charset = ProtoUtil.UTF_8;
        // The getClass calls act as null checks, so a null key or value throws before anything is
        // stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> other) {
        ensureMutable();

        // Every entry is checked before super.putAll runs, so a single null leaves the map
        // unchanged.
        for (K key : other.keySet()) {
            Charset charset = ProtoUtil.UTF_8;
            key.getClass();
            V value = other.get(key);
            value.getClass();
        }

        super.putAll(other);
    }


    public ImmutableLinkedHashMap() {
    }

    public ImmutableLinkedHashMap(Map<K, V> map) {
        super(map);
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }


    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return this.isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    /**
     * Matches any Map of equal size with the same keys and matching values, comparing byte[]
     * values element by element.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        } else {
            Map<?, ?> map = (Map<?, ?>) o;
            if (this == map) {
                return true;
            } else if (this.size() != map.size()) {
                return false;
            } else {
                Iterator<Map.Entry<K, V>> iterator = this.entrySet().iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        return true;
                    }

                    Map.Entry<K, V> entry = iterator.next();
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }

                    Object value = entry.getValue();
                    Object otherValue = map.get(entry.getKey());
                    if (value instanceof byte[] && otherValue instanceof byte[]) {
                        if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;

        Map.Entry<K, V> entry;
        int key;
        int value;
        // Sums keyHash XOR valueHash over all entries, so the result ignores insertion order, and
        // byte arrays with equal content hash alike, as equals requires.
        for (Iterator<Map.Entry<K, V>> iterator = this.entrySet().iterator(); iterator.hasNext(); hashCode += key ^ value) {
            entry = iterator.next();
            key = hashCodeOf(entry.getKey());
            value = hashCodeOf(entry.getValue());
        }

        return hashCode;
    }

    @Override
    public final V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }
}
