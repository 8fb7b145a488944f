/*
 * Insertion-ordered map that can be frozen: while the public mutable flag is false, clear, put,
 * putAll and remove throw UnsupportedOperationException, and put and putAll also reject null keys
 * and values. Equality and hashing treat byte[] values by content rather than identity, so maps
 * holding equal arrays compare equal. keyHash supplies the per-object hash that hashCode combines
 * over all entries.
 */
package com.norvavel.translate;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * The copy constructor leaves the new map mutable whatever the source's flag, because this
     * initializer runs after super(map) has copied the entries.
     */
    public boolean mutable = true;

    public FreezableLinkedHashMap() {
    }

    public FreezableLinkedHashMap(FreezableLinkedHashMap map) {
        super(map);
    }

    // byte arrays are hashed by content, everything else by hashCode()
    public static int keyHash(Object o) {
        // Example: bytes {1, 2} start at length 2, then 2*31+1 = 63, then 63*31+2 = 1955; int
        // arithmetic wraps on long arrays.
        if (o instanceof byte[]) {
            byte[] bytes = (byte[]) o;
            Charset charset = Charsets2.defaultCharset;
            int length = bytes.length;
            int hash = length;

            for (int i = 0; i < length; ++i) {
                hash = hash * 31 + bytes[i];
            }

            // A sum of 0 is returned as 1, so an empty array, which starts and ends at 0, hashes
            // to 1.
            return hash == 0 ? 1 : hash;
        }
        return o.hashCode();
    }

    /**
     * Every mutating override calls this first, so a frozen map throws before any state changes.
     */
    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object other) {
        // Stays false when other is not a Map, null included, since instanceof is false for null.
        boolean result = false;
        if (other instanceof Map) {
            Map map = (Map) other;


            if (this == map) {
                result = true;
            } else {

                // Maps of different sizes cannot match, so the entry walk is skipped.
                if (this.size() != map.size()) {
                    result = false;
                } else {


                    Iterator<Map.Entry<K, V>> iterator = this.entrySet().iterator();
                    // result is reset to true before each hasNext check, so using up all entries
                    // leaves it true, while any missing key or unequal value breaks out with
                    // false.
                    while (true) {
                        result = true;
                        if (!iterator.hasNext()) {
                            break;
                        }

                        Map.Entry<K, V> entry = iterator.next();
                        if (!map.containsKey(entry.getKey())) {
                            result = false;
                            break;
                        }


                        Object value = entry.getValue();
                        Object otherValue = map.get(entry.getKey());
                        // Two byte[] values compare element by element; any other pair uses
                        // equals, where a byte[] only equals the same array.
                        if (value instanceof byte[] && otherValue instanceof byte[]) {
                            if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                                result = false;
                                break;
                            }
                        } else if (!value.equals(otherValue)) {
                            result = false;
                            break;
                        }
                    }

                }
            }
        }

        return result;
    }

    /**
     * Sums keyHash(key) XOR keyHash(value) over the entries, so entry order does not matter; for
     * one entry hashing 5 and 3 the result is 5^3 = 6.
     */
    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry<K, V> entry : this.entrySet()) {
            int keyCode = keyHash(entry.getKey());
            hash += keyHash(entry.getValue()) ^ keyCode;
        }


        return hash;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the shared immutable empty set instead of a live view.
        return this.isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final V put(K key, V value) {
        this.checkMutable();
        Charset charset = Charsets2.defaultCharset;
        // null keys and values are rejected
        key.getClass();
        // getClass throws NullPointerException on null; this comes after checkMutable, so a frozen
        // map reports UnsupportedOperationException first.
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        this.checkMutable();
        // Every key and value is checked before anything is copied, so a null anywhere leaves the
        // map unchanged.
        for (K key : map.keySet()) {
            Charset charset = Charsets2.defaultCharset;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }

    static {

        new FreezableLinkedHashMap<>().mutable = false;
    }
}
