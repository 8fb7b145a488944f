package com.norvavel.translate;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Guava's ImmutableMap as one shaded copy names it: a read-only map (the Map mutators throw
 * UnsupportedOperationException). Its one kind is SingletonImmutableMap, whose entries hold the key
 * and the value; the entry view is built over them.
 */
public abstract class ImmutableMap2 extends AbstractMap<Object, Object> implements Serializable {
    @CheckForNull
    @Override
    public abstract Object get(@CheckForNull Object obj);

    @Override
    public boolean containsKey(@CheckForNull Object obj) {
        return get(obj) != null;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        Object[] entries = ((SingletonImmutableMap) this).entries;
        return Collections.singletonMap(entries[0], entries[1]).entrySet();
    }
}
