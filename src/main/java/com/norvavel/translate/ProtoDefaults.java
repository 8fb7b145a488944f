package com.norvavel.translate;

/** protobuf-nano's WireFormatNano defaults, as the messages read them: the shared empty bytes values. */
public final class ProtoDefaults {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final byte[][] EMPTY_BYTE_ARRAYS = new byte[0][];

    private ProtoDefaults() {
    }
}
