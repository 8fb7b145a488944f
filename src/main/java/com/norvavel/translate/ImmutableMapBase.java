/*
 * Read-only Map base whose entry, key and value views sit over a MapImpl's storage. Each view is
 * built on first request and cached in a transient field. Every mutating method throws
 * UnsupportedOperationException. Lookups go through the abstract get, so containsKey and
 * getOrDefault treat a null result as absent. Building any view casts this to MapImpl, so
 * subclasses must be MapImpl instances for these methods to work.
 */
package com.norvavel.translate;

import com.google.common.collect.CompactHashMap.EntrySetView;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableMapBase implements Map, Serializable {
    @CheckForNull
    public transient EntrySetView entrySetView;
    @CheckForNull
    public transient KeyListView keySetView;
    @CheckForNull
    public transient SingletonList valuesView;

    @CheckForNull
    @Override
    public abstract Object get(@CheckForNull Object obj);

    @CheckForNull
    @Override
    public final Object getOrDefault(@CheckForNull Object obj, @CheckForNull Object v) {
        // A null from get is treated as missing, so the default is returned in that case.
        Object v2 = get(obj);
        return v2 != null ? v2 : v;
    }

    @Deprecated
    @Override
    public final void clear() {
        // Every mutating Map method here throws instead of changing the contents.
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @CheckForNull
    @Override
    public final Object put(Object k, Object v) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @CheckForNull
    @Override
    public final Object remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Set entrySet() {
        // The cached view is reused on later calls. Being transient, it is rebuilt lazily after
        // deserialization.
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView != null) {
            return entrySetView;
        }
        MapImpl mapImpl = (MapImpl) this;
        EntrySetView createEntrySet = new EntrySetView(mapImpl, mapImpl.storage);
        this.entrySetView = createEntrySet;
        return createEntrySet;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map) {
            // Compares entry sets, so any Map with the same entries is equal regardless of its
            // class.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the entry hash codes, with null entries counting as 0. int overflow simply wraps.
        Iterator it = ((EntrySetView) entrySet()).iterator();
        int i = 0;
        while (((IteratorView) it).hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        // Reports false unconditionally, without consulting storage.
        return false;
    }

    @Override
    public final Set keySet() {
        KeyListView keyListView = this.keySetView;
        if (keyListView != null) {
            return keyListView;
        }
        MapImpl mapImpl = (MapImpl) this;
        // The key view wraps a SingletonList over storage at index 0; the values view uses index
        // 1.
        KeyListView keyListView2 = new KeyListView(mapImpl, new SingletonList(mapImpl.storage, 0));
        this.keySetView = keyListView2;
        return keyListView2;
    }

    @Override
    public final String toString() {
        Collection<Map.Entry> collection = (EntrySetView) entrySet();
        boolean z = false;
        // sized for a single entry
        PreconditionChecks.checkSize(1, "size");
        // The starting capacity is 8 characters for one entry, capped at 2^30; the StringBuilder
        // grows if the text is longer.
        int min = (int) Math.min(1 * 8L, 1073741824L);
        StringBuilder sb = new StringBuilder(min);
        sb.append('{');
        // Entries are written as key=value joined by ", ", giving for example {a=1}.
        for (Map.Entry entry : collection) {
            if (z) {
                sb.append(", ");
            }
            sb.append((Object) ((Map.Entry<?, ?>) entry).getKey());
            sb.append('=');
            sb.append((Object) ((Map.Entry<?, ?>) entry).getValue());
            z = true;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final boolean containsKey(@CheckForNull Object obj) {
        // A key whose lookup yields null is reported as absent, because presence is tested only by
        // get.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(@CheckForNull Object obj) {
        // Shares the cached values view with values(), creating it on first use.
        SingletonList singletonList = this.valuesView;
        if (singletonList == null) {
            MapImpl mapImpl = (MapImpl) this;
            singletonList = new SingletonList(mapImpl.storage, 1);
            this.valuesView = singletonList;
        }
        return singletonList.contains(obj);
    }

    @Override
    public final Collection values() {
        SingletonList singletonList = this.valuesView;
        if (singletonList != null) {
            return singletonList;
        }
        MapImpl mapImpl = (MapImpl) this;
        SingletonList singletonList2 = new SingletonList(mapImpl.storage, 1);
        this.valuesView = singletonList2;
        return singletonList2;
    }
}
