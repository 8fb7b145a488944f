/*
 * Map entry view over an entry whose values are LazyField objects: the key passes through,
 * getValue yields null for a null LazyField, and setValue swaps the held message.
 */
package com.norvavel.translate;

import java.util.Map;

public final class LazyFieldEntry3<K> implements Map.Entry<K, Object> {
    public final Map.Entry<K, LazyField> entry;

    public LazyFieldEntry3(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField lazyField = this.entry.getValue();
        if (lazyField != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final Object setValue(Object value) {
        // Only ProtoMessage3 values are accepted, so anything else, null included, throws before
        // the entry is touched.
        if (!(value instanceof ProtoMessage3)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        LazyFieldBase lazyField = this.entry.getValue();
        ProtoMessage3 newValue = (ProtoMessage3) value;
        ProtoMessage3 oldValue = lazyField.value;
        // Clearing cachedBytes drops bytes held for the old message so they are not taken for the
        // new one.
        lazyField.cachedBytes = null;
        lazyField.value = newValue;
        return oldValue;
    }
}
