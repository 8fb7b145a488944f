/*
 * Iterates one ByteSequence byte by byte, from index 0 up to the size read when the iterator was
 * built.
 */
package com.norvavel.translate;

import java.util.NoSuchElementException;

public final class ByteIterator
    extends BaseIterator {
    public final ByteSequence source;
    public int position;
    public final int limit;

    public ByteIterator(ByteSequence byteSequence) {
        super(1);
        source = byteSequence;
        position = 0;
        // The size is read only once here, so a sequence that grows later still stops at the old
        // limit; a size of 3 yields bytes 0, 1 and 2 and then throws.
        limit = byteSequence.size();
    }

    @Override
    public byte nextByte() {
        int i = position;
        if (i >= limit) {
            throw new NoSuchElementException();
        }
        position = i + 1;
        return source.byteAt(i);
    }

    @Override
    public boolean hasNext() {
        return position < limit;
    }
}
