/*
 * Presents a MapStorage's flat key-value array as an indexed list of immutable entries. Every call
 * reads the backing storage, so size and contents track it.
 */
package com.norvavel.translate;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ay5 {
    public final MapStorage backing;

    public MapEntryList(MapStorage mapStorage) {
        this.backing = mapStorage;
    }

    @Override
    public final Object get(int i) {
        MapStorage mapStorage = this.backing;
        // Checks i against the entry count before the array is read.
        CoroutineHelper.checkElementIndex(i, mapStorage.count);
        // Keys and values are stored alternately, so entry i starts at index 2 * i.
        int i2 = i + i;
        Object[] array = mapStorage.array;
        // For i = 2, the key comes from array[4] and the value from array[5]. A null in either
        // slot throws NullPointerException.
        return new AbstractMap.SimpleImmutableEntry<>(Objects.requireNonNull(array[i2]), Objects.requireNonNull(array[i2 + 1]));
    }

    @Override
    public final int size() {
        return this.backing.count;
    }
}
