/*
 * Output stream that discards every byte and only adds their number to the public count field;
 * ProtobufWriter2.valueSize uses it to measure a nested message before writing it.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class CountingOutputStream2 extends OutputStream {
    public long count = 0;

    @Override
    public final void write(int b) {
        count++;
    }

    @Override
    public final void write(final @NonNull byte[] b, final int off, final int len) {
        // These are the usual OutputStream bounds rules. The off + len < 0 test catches int
        // overflow: with off 1 and len Integer.MAX_VALUE the sum wraps negative and would pass the
        // test before it.
        if (off < 0 || off > b.length || len < 0
                || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }

        count += len;
    }

    @Override
    public final void write(final byte[] b) {
        count += b.length;
    }
}
