/*
 * Wraps a map entry whose value is a lazy field holder. getKey passes straight through, and
 * setValue swaps the holder's provider.
 */
package com.norvavel.translate;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    public final Map.Entry entry;

    @Override
    public final Object setValue(Object object) {
        // Anything that is not a SheetWriter is rejected with IllegalArgumentException before the
        // holder is touched.
        if (!(object instanceof SheetWriter)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        LazyFieldBase lazyField = (LazyFieldHolder) entry.getValue();
        SheetWriter value = (SheetWriter) object;
        SheetWriter lazyMessageLite = lazyField.provider;
        // The cached value is cleared and the new provider stored; the previous provider is
        // returned as the entry's old value.
        lazyField.value = null;
        lazyField.provider = value;
        return lazyMessageLite;
    }

    @Override
    public final Object getKey() {
        return entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyFieldHolder lazyField = (LazyFieldHolder) entry.getValue();
        if (lazyField != null) {
            throw null;
        }
        return null;
    }

    public LazyFieldEntry(Map.Entry entry) {
        this.entry = entry;
    }
}
