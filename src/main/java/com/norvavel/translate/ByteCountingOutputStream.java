/*
 * Adds up written byte counts in the public count field and keeps no data; only the offset form of
 * write checks its bounds.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/**
 * An {@link OutputStream} that just counts the number of bytes written.
 */
public final class ByteCountingOutputStream extends OutputStream {

    public long count = 0L;

    @Override
    public final void write(byte[] data) {
        count += data.length;
    }

    @Override
    public final void write(@NonNull byte[] b, int off, int len) {
        // Same bounds rule as OutputStream.write: offset inside the array, non-negative length,
        // end not past the array; the (off + len) >= 0 test catches int overflow. E.g. length 10,
        // off 8, len 3 throws.
        if (((off >= 0) && (off <= b.length))
                && (len >= 0) && ((off + len) <= b.length)
                && ((off + len) >= 0)) {
            count += len;
            return;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void write(int i) {
        count++;
    }
}
