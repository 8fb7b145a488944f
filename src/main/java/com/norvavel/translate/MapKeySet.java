/*
 * Presents the keys of an AvlTreeMap as a Set view: size, contains, clear and remove act directly
 * on the map, and iteration goes through KeySetIterator.
 */
package com.norvavel.translate;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet extends AbstractSet {

    public final AvlTreeMap map;

    public MapKeySet(AvlTreeMap avlTreeMap) {
        this.map = avlTreeMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        AvlTreeMap avlTreeMap = this.map;
        avlTreeMap.getClass();
        EntryNode node = null;
        // Null keys, and keys whose type makes find throw ClassCastException, both count as
        // absent, so remove returns false for them.
        if (obj != null) {
            try {
                node = avlTreeMap.find(obj, false);
            } catch (ClassCastException e) {
            }
        }
        if (node != null) {
            avlTreeMap.removeNode(node, true);
        }
        if (node != null) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
