/*
 * Sizes and writes one protobuf map entry, whose key and value are encoded as fields 1 and 2 of a
 * nested message according to their FieldType3. The size switch and the write switch pair case by
 * case, so a change to one needs the same change to the other. Values arrive as Object and are
 * cast per type, so a value of the wrong boxed class fails with ClassCastException.
 */
package com.norvavel.translate;

import java.io.IOException;

/**
 * Protobuf's MapEntryLite metadata in the clearcut copy: the key and value types of a map field
 * with their defaults. A map entry is a message with the key as field 1 and the value as field 2.
 */
public final class FieldDescriptor {
    public final FieldType3 keyType;
    public final Object defaultKey;
    public final FieldType3 valueType;
    public final Object defaultValue;

    public FieldDescriptor(FieldType3 keyType, Object defaultKey, FieldType3 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    /**
     * Sum of the key's and the value's tagged sizes; the entry's own outer tag and length are not
     * included.
     */
    public static int computeMapEntrySize(FieldDescriptor metadata, Object key, Object value) {
        return computeElementSize(metadata.keyType, 1, key) + computeElementSize(metadata.valueType, 2, value);
    }

    public static void writeMapEntry(CodedWriter output, FieldDescriptor metadata, Object key, Object value) throws IOException {
        writeElement(output, metadata.keyType, 1, key);
        writeElement(output, metadata.valueType, 2, value);
    }

    static int computeElementSize(FieldType3 type, int number, Object value) {
        // The tag is sized as number << 3 with wire type 0, since the wire type fits in the low
        // three bits and never changes the varint length: field 1 gives 8 (one byte), field 16
        // gives 128 (two bytes).
        int tagSize = CodedWriter.computeUInt32Size(number << 3);
        // A group has an end tag as well.
        return (type == FieldType3.GROUP ? 2 * tagSize : tagSize) + computeElementSizeNoTag(type, value);
    }

    /**
     * Bytes of the value alone: fixed types have constant widths, varint types depend on the
     * value, and the default branch is reached only by GROUP, whose size is its body with no
     * length prefix.
     */
    static int computeElementSizeNoTag(FieldType3 type, Object value) {
        switch (type) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return 8;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return 4;
            case BOOL:
                return 1;
            case INT64:
            case UINT64:
                return CodedWriter.computeUInt64Size((Long) value);
            case SINT64:
                return CodedWriter.computeUInt64Size(zigZag64((Long) value));
            case INT32:
            case ENUM:
                // INT32 and ENUM go through the 64-bit size, so a negative value counts as a
                // sign-extended ten-byte varint, as protobuf encodes it.
                return CodedWriter.computeUInt64Size((Integer) value);
            case UINT32:
                return CodedWriter.computeUInt32Size((Integer) value);
            case SINT32:
                return CodedWriter.computeUInt32Size(zigZag32((Integer) value));
            case STRING:
                // A STRING value may already be bytes; otherwise it is encoded with
                // ProtoInternal.CHARSET first to get its byte length.
                if (!(value instanceof ByteString2)) {
                    return lengthDelimitedSize(((String) value).getBytes(ProtoInternal.CHARSET).length);
                }
                return lengthDelimitedSize(((ByteString2) value).size());
            case BYTES:
                return lengthDelimitedSize(((ByteString2) value).size());
            case MESSAGE:
                // The length prefix is getColumnCount, the same number writeElement writes as the
                // length, so the two must agree.
                return lengthDelimitedSize(((SheetWriter) value).getColumnCount());
            default:
                return ((SheetWriter) value).getColumnCount();
        }
    }

    static void writeElement(CodedWriter output, FieldType3 type, int number, Object value) throws IOException {
        switch (type) {
            case DOUBLE:
                output.writeFixed64(number, Double.doubleToRawLongBits((Double) value));
                break;
            case FLOAT:
                output.writeFixed32(number, Float.floatToRawIntBits((Float) value));
                break;
            case INT64:
            case UINT64:
                output.writeVarint64(number, (Long) value);
                break;
            case SINT64:
                output.writeVarint64(number, zigZag64((Long) value));
                break;
            case INT32:
            case ENUM:
                output.writeVarint32(number, (Integer) value);
                break;
            case UINT32:
                output.writeUInt32(number, (Integer) value);
                break;
            case SINT32:
                output.writeUInt32(number, zigZag32((Integer) value));
                break;
            case FIXED32:
            case SFIXED32:
                output.writeFixed32(number, (Integer) value);
                break;
            case FIXED64:
            case SFIXED64:
                output.writeFixed64(number, (Long) value);
                break;
            case BOOL:
                output.writeBool(number, (Boolean) value);
                break;
            case STRING:
                if (value instanceof ByteString2) {
                    output.writeBytes(number, (ByteString2) value);
                } else {
                    output.writeString(number, (String) value);
                }
                break;
            case BYTES:
                output.writeBytes(number, (ByteString2) value);
                break;
            case MESSAGE:
                // Wire type 2: the tag, then the body's length, then the body.
                output.writeTag(number, 2);
                output.writeLength(((SheetWriter) value).getColumnCount());
                ((SheetWriter) value).writeTo(output);
                break;
            default:
                // Wire type 3 opens the group and wire type 4 closes it with the same number; no
                // length is written.
                output.writeTag(number, 3);
                ((SheetWriter) value).writeTo(output);
                output.writeTag(number, 4);
                break;
        }
    }

    /**
     * A varint of the length plus the length itself: 300 bytes need a two-byte varint, so 302.
     */
    private static int lengthDelimitedSize(int length) {
        return CodedWriter.computeUInt32Size(length) + length;
    }

    /**
     * ZigZag maps small signed values to small unsigned ones (0 to 0, -1 to 1, 1 to 2, -2 to 3);
     * the arithmetic shift gives all ones for negatives and all zeros otherwise.
     */
    private static int zigZag32(int value) {
        return (value << 1) ^ (value >> 31);
    }

    /**
     * The same mapping for 64-bit values, with a shift by 63.
     */
    private static long zigZag64(long value) {
        return (value << 1) ^ (value >> 63);
    }
}
