/*
 * Iterator over a CompactValueMap that yields, for each index, the entry at that position of the
 * map's value array.
 */
package com.norvavel.translate;

public final class IndexedValueView extends IndexedEntryIterator {
    public final CompactValueMap source;
    public IndexedValueView(CompactValueMap map) {
        super(map);
        this.source = map;
    }

    @Override
    public final Object valueAt(int i) {
        return this.source.valueArray()[i];
    }
}
