/*
 * Adapts a Map.Entry whose values are LazyValue objects so it can be used as an entry with plain
 * Object values. getKey passes the key through unchanged. setValue swaps the message held inside
 * the existing LazyValue and does not replace the entry's value object.
 */
package com.norvavel.translate;

import java.util.Map;

public final class LazyFieldEntry2<K> implements Map.Entry<K, Object> {
    public final Map.Entry<K, LazyValue> entry;

    public LazyFieldEntry2(Map.Entry entry) {
        this.entry = entry;
    }

    public LazyFieldEntry2() {
        throw null;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        if (((LazyValue) this.entry.getValue()) != null) {
            // Reading the static field forces the class to be initialized.
            int flags = LazyValue.flags;
            throw new NoSuchMethodError();
        }
        return null;
    }

    @Override
    public final Object setValue(Object obj) {
        // Only ProtoMessage values are accepted; anything else, including null, fails before the
        // entry is touched.
        if (!(obj instanceof ProtoMessage)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        LazyValueBase lazy = (LazyValue) this.entry.getValue();
        ProtoMessage message = (ProtoMessage) obj;
        ProtoMessage previous = lazy.message;
        // cachedBytes is cleared before the new message is stored, so bytes cached for the earlier
        // message are not kept next to the new one.
        lazy.cachedBytes = null;
        lazy.message = message;
        // The caller gets back the message that was held before the swap.
        return previous;
    }
}
