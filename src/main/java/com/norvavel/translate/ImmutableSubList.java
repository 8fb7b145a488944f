/*
 * Read-only list over a shared array that exposes length entries, starting at offset and stepping
 * two slots per index.
 */
package com.norvavel.translate;

public final class ImmutableSubList extends ImmutableListBase<Object> {

    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ImmutableSubList(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    public final int size() {
        return length;
    }

    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, length);
        // Values are interleaved in pairs, so every second slot is read
        return elements[i + i + offset];
    }
}
