package com.norvavel.translate;

import java.util.Map;

/** A node of AvlTreeMap: a tree link (parent, left, right, height) and an insertion-order link (next, prev). */
public final class EntryNode<K, V> implements Map.Entry<K, V> {
    public EntryNode<K, V> parent;
    public EntryNode<K, V> left;
    public EntryNode<K, V> right;
    public EntryNode<K, V> next;
    public EntryNode<K, V> prev;
    public final K key;
    public V value;
    public int height;

    /** The header: an empty ring of one node. */
    public EntryNode() {
        this.key = null;
        this.next = this.prev = this;
    }

    /** A new leaf, linked in before {@code next} in iteration order. */
    public EntryNode(EntryNode<K, V> parent, K key, EntryNode<K, V> next, EntryNode<K, V> prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V value) {
        V oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
        return (key == null ? other.getKey() == null : key.equals(other.getKey()))
                && (value == null ? other.getValue() == null : value.equals(other.getValue()));
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
