/*
 * Fail-fast iterator over the entries of an AvlTreeMap that walks the map's linked entry list from
 * header.next until it comes back to header. advance, next and hasNext move along the list. remove
 * deletes the last returned entry through the map and keeps the iterator in step with the map's
 * modCount.
 */
package com.norvavel.translate;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedEntryIterator<T> implements Iterator<T> {
    public final AvlTreeMap map;
    public EntryNode nextNode;
    public EntryNode lastReturned = null;
    /**
     * Snapshot of map.modCount; any change made outside this iterator makes the next advance
     * throw.
     */
    public int expectedModCount;

    public LinkedEntryIterator(AvlTreeMap avlTreeMap) {
        this.map = avlTreeMap;
        this.nextNode = avlTreeMap.header.next;
        this.expectedModCount = avlTreeMap.modCount;
    }

    /**
     * Exhaustion is checked before modification, so on an exhausted map that was also changed,
     * NoSuchElementException is the one thrown.
     */
    public final EntryNode advance() {
        EntryNode entryNode = this.nextNode;
        EntryNode header = this.map.header;
        if (entryNode == header) {
            throw new NoSuchElementException();
        }
        AvlTreeMap avlTreeMap = this.map;
        if (avlTreeMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.nextNode = entryNode.next;
        this.lastReturned = entryNode;
        return entryNode;
    }

    @Override // java.util.Iterator
    public final void remove() {
        EntryNode entryNode = this.lastReturned;
        if (entryNode == null) {
            throw new IllegalStateException();
        }
        this.map.removeNode(entryNode, true);
        // Clearing this makes a second remove without an intervening next throw
        // IllegalStateException.
        this.lastReturned = null;
        // Re-syncs with the map's current count after the removal, so a count change made by
        // removeNode itself does not fail the next advance.
        this.expectedModCount = this.map.modCount;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextNode != this.map.header;
    }

    @Override // java.util.Iterator
    public T next() {
        return (T) advance();
    }
}
