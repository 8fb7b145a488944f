package com.norvavel.translate;

/** MapKeySet's iterator: AvlTreeMap's keys in insertion order. */
public final class KeySetIterator<K> extends LinkedEntryIterator<K> {
    public KeySetIterator(MapKeySet keySet) {
        super(keySet.map);
    }

    @Override
    public K next() {
        return (K) advance().key;
    }
}
