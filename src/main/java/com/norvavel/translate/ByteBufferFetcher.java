/*
 * Glide data rewinder that returns one fixed ByteBuffer, moved back to position zero on every
 * request. A nested factory wraps whatever object Glide passes to build, and a non-ByteBuffer
 * argument fails with ClassCastException.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(final ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
    }

    @NonNull
    @Override
    public ByteBuffer rewindAndGet() throws IOException {
        // The cast below binds the call to Buffer.position(int) rather than the covariant
        // ByteBuffer override, which older runtimes lack; only the position is reset and the limit
        // is left as it was.
        final ByteBuffer buffer = this.buffer;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static final class ByteBufferFetcherFactory implements com.bumptech.glide.load.data.DataRewinder.Factory {
        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public com.bumptech.glide.load.data.DataRewinder build(final Object o) {
            return new ByteBufferFetcher((ByteBuffer)o);
        }
    }
}
