/*
 * Callers size a message with the compute methods, allocate that many bytes, then write; each
 * string or bytes field goes out as a varint key (field number times 8, plus wire type 2), a
 * varint length, then the raw bytes.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Protobuf-nano's CodedOutputByteBufferNano: writes a {@link MessageBase} into a byte array of a
 * size computed beforehand; buffer.remaining() is what is left unwritten.
 */
public final class ProtoWriter2 {
    public final ByteBuffer buffer;

    public ProtoWriter2(byte[] array, int length) {
        this.buffer = ByteBuffer.wrap(array, 0, length);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public static int computeRawVarintSize(int value) {
        // Counts 7-bit groups: 300 has bits above bit 6 but none above bit 13, so it takes 2
        // bytes; any negative value takes 5.
        if ((value & (-1 << 7)) == 0) return 1;
        if ((value & (-1 << 14)) == 0) return 2;
        if ((value & (-1 << 21)) == 0) return 3;
        if ((value & (-1 << 28)) == 0) return 4;
        return 5;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        int length = value.getBytes(ProtoInternal.CHARSET).length;
        // The wire type sits in the low 3 bits, so sizing fieldNumber << 3 gives the key's real
        // size; field 1 holding "hi" costs 1 + 1 + 2 = 4 bytes.
        return computeRawVarintSize(fieldNumber << 3) + computeRawVarintSize(length) + length;
    }

    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return computeRawVarintSize(fieldNumber << 3) + computeRawVarintSize(value.length) + value.length;
    }

    public final void writeString(int fieldNumber, String value) throws IOException {
        writeBytes(fieldNumber, value.getBytes(ProtoInternal.CHARSET));
    }

    public final void writeBytes(int fieldNumber, byte[] value) throws IOException {
        writeRawVarint32(fieldNumber << 3 | 2);
        writeRawVarint32(value.length);
        buffer.put(value);
    }

    private void writeRawVarint32(int value) {
        // Emits the low 7 bits with the high bit set while more remain: 300 becomes 0xAC then
        // 0x02.
        while ((value & ~0x7F) != 0) {
            buffer.put((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        buffer.put((byte) value);
    }
}
