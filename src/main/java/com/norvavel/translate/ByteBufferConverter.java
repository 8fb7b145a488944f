/*
 * Wraps bytes with ByteBuffer.wrap, which shares the array, so later changes to the array show in
 * the buffer.
 */
package com.norvavel.translate;

import java.nio.ByteBuffer;

public final class ByteBufferConverter implements ByteArrayLoader.DataConverter {
    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public Object convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }
}
