package com.norvavel.translate;

/** protobuf-nano's WireFormatNano defaults, as the messages read them: DefaultFactory's shared empty bytes values. */
public final class ProtoDefaults {
    public static final byte[] EMPTY_BYTES = DefaultFactory.EMPTY_BYTES;
    public static final byte[][] EMPTY_BYTE_ARRAYS = DefaultFactory.EMPTY_BYTE_ARRAYS;

    private ProtoDefaults() {
    }
}
