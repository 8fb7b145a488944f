/*
 * Shared singleton that binds the CommonUtils base to ByteBuffer values and marks them Buffered.
 */
package com.norvavel.translate;

import java.nio.ByteBuffer;

@SuppressWarnings("all")
public final class ByteBufferCodec extends CommonUtils<ByteBuffer> implements Buffered {
    public static final ByteBufferCodec INSTANCE = new ByteBufferCodec();
}
