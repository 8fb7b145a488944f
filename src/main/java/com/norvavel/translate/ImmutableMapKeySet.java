/*
 * Key-set view of an immutable map: membership asks the map, while iteration and array copying go
 * through a separate key list, so both must describe the same keys.
 */
package com.norvavel.translate;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class ImmutableMapKeySet extends ImmutableSetBase {
    public final  transient ImmutableMap backingMap;
    public final transient ImmutableList keyList;

    public ImmutableMapKeySet(ImmutableMap immutableMap, KeyListView keyListView) {
        this.backingMap = immutableMap;
        this.keyList = keyListView;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return keyList.copyIntoArray(array);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // Immutable maps hold no null values, so a non-null get means the key is present.
        return backingMap.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return keyList.listIterator(0);
    }

    @Override
    public final int size() {
        // The backing map holds a single entry.
        ((SingleEntryMap) backingMap).getClass();
        // The cast above throws ClassCastException for any map other than SingleEntryMap, so 1 is
        // returned only for that type.
        return 1;
    }
}
