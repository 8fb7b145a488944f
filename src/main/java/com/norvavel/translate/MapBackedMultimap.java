package com.norvavel.translate;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Guava's AbstractMapBasedMultimap as ListMultimapBase's copy names it: values maps each key to
 * the collection of its values, and WrappedCollection is a live view of one key's values (an
 * absent key reads as empty).
 */
public abstract class MapBackedMultimap<K, V> {
    public transient HashMap<K, Collection<V>> values;

    public MapBackedMultimap() {
    }

    public MapBackedMultimap(HashMap map) {
        this.values = map;
    }

    public class WrappedCollection extends AbstractCollection<V> {
        public final K key;

        public WrappedCollection(K key) {
            this.key = key;
        }

        public final Collection<V> current() {
            return values.get(key);
        }

        @Override
        public int size() {
            Collection<V> c = current();
            return c == null ? 0 : c.size();
        }

        @Override
        public Iterator<V> iterator() {
            Collection<V> c = current();
            return c == null ? Collections.<V>emptyIterator() : c.iterator();
        }

        @Override
        public boolean add(V value) {
            Collection<V> c = current();
            if (c == null) {
                c = new ArrayList<>();
                values.put(key, c);
            }
            return c.add(value);
        }
    }
}
