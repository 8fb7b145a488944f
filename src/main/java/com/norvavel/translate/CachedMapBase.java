/*
 * Base for maps that create their entry-set and values views on first request, then return the
 * same cached view object on every later call.
 */
package com.norvavel.translate;

import com.google.common.collect.CompactHashMap.ValuesView;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class CachedMapBase extends AbstractMap {

    /**
     * Set on the first entrySet call. Because it is transient, it is null after deserialization
     * and is rebuilt the next time it is requested.
     */
    @CheckForNull
    public transient MapEntrySetView entrySetView;

    @CheckForNull
    public transient ValuesView valuesView;

    @Override
    public final Set entrySet() {
        MapEntrySetView entrySetView = this.entrySetView;
        if (entrySetView == null) {
            // entrySet requires the concrete subclass to implement MapSource; otherwise this cast
            // throws ClassCastException.
            MapSource source = (MapSource) this;
            MapEntrySetView newEntrySetView = new MapEntrySetView(source);
            this.entrySetView = newEntrySetView;
            return newEntrySetView;
        } else {
            return entrySetView;
        }
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView == null) {
            ValuesView newValuesView = new ValuesView(this);
            this.valuesView = newValuesView;
            return newValuesView;
        } else {
            return valuesView;
        }
    }
}
