/*
 * Presents the entries of an AvlTreeMap as a Set view: clear, remove and size act directly on the
 * backing map, so a change made through either one shows in both, and iteration is handed to
 * EntryIterator3.
 */
package com.norvavel.translate;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet<Map.Entry> {
    public final AvlTreeMap map;

    public EntrySet(AvlTreeMap avlTreeMap) {
        super();
        this.map = avlTreeMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return (obj instanceof Map.Entry) && this.map.findByEntry((Map.Entry) obj) != null;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new EntryIterator3(this);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        AvlTreeMap avlTreeMap = this.map;
        EntryNode findByEntry = avlTreeMap.findByEntry((Map.Entry) obj);
        if (findByEntry == null) {
            return false;
        }
        // The matched node is taken out of the tree itself, so the entry also disappears from the
        // map.
        avlTreeMap.removeNode(findByEntry, true);
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
