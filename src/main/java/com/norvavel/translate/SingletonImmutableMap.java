package com.norvavel.translate;

import javax.annotation.CheckForNull;

/**
 * One-entry map: entries[0] is the key and entries[1] is the value.
 */
public final class SingletonImmutableMap extends ImmutableMap2 {

    public final transient Object[] entries;

    public SingletonImmutableMap(Object[] objects) {
        this.entries = objects;
    }

    @Override
    @CheckForNull
    public Object get(@CheckForNull Object obj) {
        // A null key returns null without comparing.
        Object obj2 = null;
        if (obj != null) {
            Object[] objArr = entries;
            if (objArr[0].equals(obj)) {
                obj2 = objArr[1];
                // Throws NullPointerException if the stored value is null, rather than returning
                // null.
                obj2.getClass();
            }
        }
        if (obj2 == null) {
            return null;
        }
        return obj2;
    }

    @Override
    public int size() {
        return 1;
    }
}
