/*
 * OutputStream that keeps only a running total in the public count field, with every write
 * overload adding the number of bytes it is given.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.io.OutputStream;

// Counts the bytes written to it without storing them
public final class ByteCountingStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(byte[] bytes) {
        count += bytes.length;
    }

    @Override
    public final void write(@NonNull byte[] bytes, int off, int len) {
        // The off + len < 0 test catches int overflow; for example, off 1 with len
        // Integer.MAX_VALUE wraps to a negative sum.
        if (off < 0 || off > bytes.length || len < 0 || off + len > bytes.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }

    @Override
    public final void write(int i) {
        count++;
    }
}
