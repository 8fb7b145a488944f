/*
 * Key-set view of an immutable map: membership is answered by a lookup in the map, while iteration
 * and array copying go through a separate key list.
 */
package com.norvavel.translate;

import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * Key set view of an {@link ImmutableMapBase2}.
 */
@SuppressWarnings("serial")
public final class ImmutableMapKeys extends IndexedSetBase {
    public final transient ImmutableMapBase2 map;
    public final transient EmptyLocales keyList;

    public ImmutableMapKeys(ImmutableMapBase2 map, SlicedImmutableList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // An object counts as a key only if the map returns a non-null value for it.
        return map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return keyList.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        return keyList.copyIntoArray(dst);
    }

    @Override
    public final int size() {
        // The size is read from the map's packed form, so a map that is not a PackedImmutableMap
        // throws ClassCastException here.
        return ((PackedImmutableMap) map).size;
    }
}
