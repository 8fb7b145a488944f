/*
 * Map holding exactly one entry, with the key at entries[0] and the value at entries[1]; size is
 * always 1.
 */
package com.norvavel.translate;

import javax.annotation.CheckForNull;

public final class SingletonImmutableMap extends ImmutableMap2 {

    public final transient Object[] entries;

    public SingletonImmutableMap(Object[] objects) {
        this.entries = objects;
    }

    @Override
    @CheckForNull
    public Object get(@CheckForNull Object key) {
        Object value = null;
        // A null key, or any key not equal to entries[0], yields null; a matching key with a null
        // stored value throws at getClass.
        if (key != null) {
            Object[] objArr = entries;
            if (objArr[0].equals(key)) {
                value = objArr[1];
                value.getClass();
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public int size() {
        return 1;
    }
}
