/*
 * Iterates a SortedArrayMap's entries list by index and then its overflow map's entry set, and can
 * remove from either part. pos starts at -1 and keeps counting past the list size while the
 * overflow part is read.
 */
package com.norvavel.translate;

import java.util.Iterator;
import java.util.Map;

public final class MergedEntryIterator implements Iterator {
    public boolean nextCalled;
    public final SortedArrayMap map;
    public int pos;
    public Iterator overflowIterator;

    public MergedEntryIterator(SortedArrayMap map) {
        this.map = map;
        this.pos = -1;
    }

    /**
     * Built on first use and then reused, so its place in the overflow survives between calls.
     */
    public final Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.map.overflow.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.pos + 1 < this.map.entries.size() || (!this.map.overflow.isEmpty() && getOverflowIterator().hasNext());
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.nextCalled = true;
        int i = this.pos + 1;
        this.pos = i;
        return i < this.map.entries.size() ? (Map.Entry) this.map.entries.get(this.pos) : (Map.Entry) getOverflowIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalled = false;
        int counter = SortedArrayMap.counter;
        this.map.compact();
        // A list entry is removed by index and pos steps back one. Example: with [a, b, c],
        // removing b at pos 1 sets pos to 0, so next returns c.
        if (this.pos < this.map.entries.size()) {
            SortedArrayMap sortedArrayMap = this.map;
            int i = this.pos;
            this.pos = i - 1;
            sortedArrayMap.removeAt(i);
            return;
        }
        getOverflowIterator().remove();
    }
}
