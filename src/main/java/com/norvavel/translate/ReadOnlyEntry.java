/*
 * Presents a key with its value list as a map entry whose setValue always throws
 * UnsupportedOperationException.
 */
package com.norvavel.translate;

public final class ReadOnlyEntry<K, V> extends BaseEntry<K, V> implements MarkerInterfaceA2 {
    public ReadOnlyEntry(Object key, ListMultimapBase.KeyedValueList valueList) {
        super(key, valueList);
    }

    @Override
    public final V setValue(V value) {
        throw new UnsupportedOperationException("setValue() is not supported");
    }
}
