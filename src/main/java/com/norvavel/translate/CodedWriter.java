/*
 * Encodes protobuf fields into the slice of buffer from the starting offset up to limit, advancing
 * position as each byte goes in. Every field method writes a tag and then its payload through the
 * private raw writers, which throw OutOfSpaceException once position would pass limit. The static
 * size methods give varint lengths without writing anything.
 */
package com.norvavel.translate;

import java.io.IOException;

/**
 * Protobuf's CodedOutputStream in the clearcut copy, writing into a byte array. A
 * {@link FieldWriter} links itself in as fieldWriter, so nested schemas write through it.
 */
public class CodedWriter {
    /**
     * writeGroupWithSchema passes this to the schema, so it must be set before that call.
     */
    public FieldWriter fieldWriter;
    public final byte[] buffer;
    public final int limit;
    public int position;

    public CodedWriter(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        // Limit is exclusive: offset 4 with length 10 lets bytes 4 through 13 be written.
        this.limit = offset + length;
    }

    /** Bytes of a varint of the value read as unsigned. */
    public static int computeUInt32Size(int value) {
        int size = 1;
        // 300 needs 2 bytes; because >>> fills with zeros, a negative int such as -1 counts as 5.
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeUInt64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public final int spaceLeft() {
        return limit - position;
    }

    private void writeByte(int value) throws IOException {
        // Checked per byte, so a varint that runs out of space leaves its earlier bytes in the
        // buffer.
        if (position >= limit) {
            throw new OutOfSpaceException(new IndexOutOfBoundsException(String.format("Pos: %d, limit: %d, len: %d", position, limit, 1)));
        }
        buffer[position++] = (byte) value;
    }

    private void writeRaw(byte[] bytes) throws IOException {
        // The whole array is checked first, so a failed copy writes nothing.
        if (bytes.length > limit - position) {
            throw new OutOfSpaceException(new IndexOutOfBoundsException(String.format("Pos: %d, limit: %d, len: %d", position, limit, bytes.length)));
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    private void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            // Low seven bits first, with the high bit marking more to come: 300 becomes 0xAC then
            // 0x02.
            writeByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte((int) value);
    }

    private void writeRawLittleEndian(long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            // Least significant byte first, as fixed32 and fixed64 require.
            writeByte((int) (value >> (8 * i)) & 0xFF);
        }
    }

    /** A varint of the value read as unsigned: lengths, tags and uint32 values. */
    public final void writeLength(int value) throws IOException {
        // Masking to unsigned keeps a negative int at five bytes; -1 becomes 0xFFFFFFFF.
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        // Field 1 with wire type 2 gives tag 10, a single byte.
        writeLength(fieldNumber << 3 | wireType);
    }

    /** An int32 field: negative values take ten bytes, as protobuf sign-extends them. */
    public final void writeVarint32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public final void writeVarint64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        // Unlike writeVarint32, a negative value here takes five bytes.
        writeLength(value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        writeByte(value ? 1 : 0);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeRawLittleEndian(value, 4);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeRawLittleEndian(value, 8);
    }

    public final void writeString(int fieldNumber, String value) throws IOException {
        // Encoded before the tag so the length prefix counts bytes, which can differ from the
        // string's char count.
        byte[] bytes = value.getBytes(ProtoInternal.CHARSET);
        writeTag(fieldNumber, 2);
        writeLength(bytes.length);
        writeRaw(bytes);
    }

    public final void writeBytes(int fieldNumber, ByteString2 value) throws IOException {
        writeTag(fieldNumber, 2);
        writeLength(value.size());
        writeRaw(value.toByteArray());
    }

    /** A message-set item of raw bytes: group 1 holding type id 2 and the message bytes 3. */
    public final void writeBytesField(int fieldNumber, ByteString2 value) throws IOException {
        // Group 1 opens with tag 11 and closes with tag 12; the caller's field number becomes the
        // type id.
        writeTag(1, 3);
        writeUInt32(2, fieldNumber);
        writeBytes(3, value);
        writeTag(1, 4);
    }

    /** A message-set item of a message: group 1 holding type id 2 and the message 3. */
    public final void writeMessageField(int fieldNumber, SheetWriter value) throws IOException {
        writeTag(1, 3);
        writeUInt32(2, fieldNumber);
        writeTag(3, 2);
        // The prefix is what getColumnCount returns, so it has to equal the number of bytes
        // writeTo then writes for the item to parse.
        writeLength(value.getColumnCount());
        value.writeTo(this);
        writeTag(1, 4);
    }

    public final void writeGroupWithSchema(int fieldNumber, SheetWriter value, MessageSchema schema) throws IOException {
        writeTag(fieldNumber, 3);
        schema.writeTo(value, fieldWriter);
        writeTag(fieldNumber, 4);
    }
}
