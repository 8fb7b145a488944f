/*
 * Throws away every written byte and only adds up in byteCount how many were written. This
 * measures output size without storing it.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount = 0;

    @Override
    public final void write(byte b[]) {
        byteCount += b.length;
    }

    /**
     * Checks the bounds before counting len. The off + len < 0 test catches int overflow when off
     * and len are large.
     */
    @Override
    public final void write(@NonNull byte b[], int off, int len) {
        if (off < 0 || off > b.length || len < 0 ||
                off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        byteCount += len;
    }

    @Override
    public final void write(int b) {
        byteCount++;
    }

}
