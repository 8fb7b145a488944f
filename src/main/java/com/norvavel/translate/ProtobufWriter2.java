/*
 * Writes objects to an OutputStream in Protocol Buffers wire format. As an EncoderContext, it lets
 * per-type ObjectEncoder2 instances call back into it for each field. writeField dispatches on a
 * value's runtime type: strings and byte arrays become length-delimited fields, doubles and floats
 * fixed-width fields, and other numbers and booleans varints. Collections repeat the field, and
 * map entries become nested messages. Other objects go to a registered encoder, a
 * ValueOptionsReader, an enum number or the fallback encoder. A nested message is encoded twice,
 * first into a CountingOutputStream2 to learn its length and then for real after the length
 * prefix.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtobufWriter2 implements EncoderContext {
    /**
     * Maps an exact runtime class to the ObjectEncoder2 that writes it as a nested message.
     */
    public final Map encoders;
    /**
     * Maps an exact runtime class to a ValueOptionsReader, consulted only when encoders has no
     * entry.
     */
    public final Map valueEncoders;
    /**
     * Used for any object that no map entry or enum rule handles.
     */
    public final ObjectEncoder2 fallbackEncoder;
    /**
     * Not final because valueSize swaps in a counting stream and restores this one afterwards.
     */
    public OutputStream output;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One shared StructWriter, whose fields are overwritten before each use in writeField.
     */
    public final StructWriter structWriter = new StructWriter(this);

    public ProtobufWriter2(ByteArrayOutputStream output, Map encoders, Map valueEncoders, ObjectEncoder2 fallbackEncoder) {
        this.output = output;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the field number from the ProtobufConfig annotation, which is cast to
     * IntEncodingConfig; a descriptor without that annotation throws CastFailureException.
     */
    public static int getFieldNumber(FieldDescriptor2 fieldDescriptor) {
        ProtobufConfig protobuf = fieldDescriptor.getAnnotation(ProtobufConfig.class);
        if (protobuf != null) {
            return ((IntEncodingConfig)protobuf).fieldNumber;
        } else {
            throw new CastFailureException("Field has no @Protobuf config");
        }
    }

    /**
     * Encoder used to write each Map.Entry as a nested message.
     */
    public static final MapEntryEncoder2 STRUCT_ENCODER;
    /**
     * Key and value descriptors carry field numbers 1 and 2 with DEFAULT encoding.
     */
    public static final FieldDescriptor2 KEY_DESCRIPTOR = new FieldDescriptor2("key", MapUtils.unmodifiableCopy(StringUtils2.buildMap(ProtobufConfig.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT))));
    public static final FieldDescriptor2 VALUE_DESCRIPTOR = new FieldDescriptor2("value", MapUtils.unmodifiableCopy(StringUtils2.buildMap(ProtobufConfig.class, new IntEncodingConfig(2, SampleEncoding.DEFAULT))));

    /**
     * Passes skipDefault true, so a null, empty string, zero or false produces no bytes; returning
     * this allows chained calls.
     */
    @Override
    @NonNull
    public final EncoderContext writeValue(@NonNull FieldDescriptor2 fieldDescriptor, @Nullable Object value) throws IOException {
        this.writeField(fieldDescriptor, value, true);
        return this;
    }

    /**
     * Also skips a zero value; the field's IntEncodingConfig picks the wire form.
     */
    @Override
    @NonNull
    public final EncoderContext writeLong(@NonNull FieldDescriptor2 fieldDescriptor, long value) throws IOException {
        this.writeInt64Field(fieldDescriptor, value, true);
        return this;
    }

    /**
     * A null value always writes nothing. Each tag is the field number shifted left 3 bits ORed
     * with the wire type; for example, a string in field 3 gets tag 3 << 3 | 2 = 26.
     */
    public final void writeField(@NonNull FieldDescriptor2 fieldDescriptor, @Nullable Object value, boolean skipDefault) throws IOException {
        if (value != null) {
            if (value instanceof CharSequence) {
                CharSequence chars = (CharSequence)value;
                // An empty string is dropped only when skipDefault is true.
                if (!skipDefault || chars.length() != 0) {
                    this.writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 2);
                    // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two
                    // bytes.
                    byte[] bytes = chars.toString().getBytes(UTF_8);
                    this.writeVarint32(bytes.length);
                    this.output.write(bytes);
                }
            } else {
                if (value instanceof Collection) {
                    for (Object collectionItem : (Collection)value) {
                        // Each element repeats the same field with skipDefault false, so a zero or
                        // empty element is still written and the element count is kept.
                        this.writeField(fieldDescriptor, collectionItem, false);
                    }
                } else if (value instanceof Map) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>)value).entrySet()) {
                        // Each entry becomes a nested key/value message under the same field
                        // number, with empty entries kept.
                        this.writeNested(STRUCT_ENCODER, fieldDescriptor, entry, false);
                    }
                } else if (value instanceof Double) {
                    double doubleValue = (Double)value;
                    if (!skipDefault || doubleValue != 0.0) {
                        // Wire type 1 is the 64-bit fixed form; the double's bits are written
                        // little-endian.
                        this.writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 1);
                        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                    }
                } else if (value instanceof Float) {
                    float floatValue = (Float)value;
                    if (!skipDefault || floatValue != 0.0F) {
                        // Wire type 5 is the 32-bit fixed form, also little-endian.
                        this.writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 5);
                        this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                    }
                } else if (value instanceof Number) {
                    // Integer, Long, Short, Byte and other Number types go through longValue and
                    // the descriptor's integer encoding.
                    this.writeInt64Field(fieldDescriptor, ((Number)value).longValue(), skipDefault);
                } else if (value instanceof Boolean) {
                    // true becomes 1 and false becomes 0, so false is skipped when skipDefault is
                    // set.
                    this.writeInt32Field(fieldDescriptor, (Boolean)value ? 1 : 0, skipDefault);
                } else if (!(value instanceof byte[])) {
                    // The lookup uses the exact class, so a subclass does not match an encoder
                    // registered for its superclass.
                    ObjectEncoder2 objectEncoder2 = (ObjectEncoder2)this.encoders.get(value.getClass());
                    if (objectEncoder2 != null) {
                        this.writeNested(objectEncoder2, fieldDescriptor, value, skipDefault);
                    } else {
                        ValueOptionsReader optionsReader = (ValueOptionsReader)this.valueEncoders.get(value.getClass());
                        if (optionsReader != null) {
                            // The shared writer is reset with this field and flag before parse,
                            // with nested cleared, so that no state from an earlier call carries
                            // over.
                            StructWriter structWriter = this.structWriter;
                            structWriter.nested = false;
                            structWriter.descriptor = fieldDescriptor;
                            structWriter.skipDefault = skipDefault;
                            optionsReader.parse(value, structWriter);
                        } else if (value instanceof NumberedEnum) {
                            // Enums pass true for skipDefault whatever the caller asked, so an
                            // enum with number 0 writes no bytes.
                            this.writeInt32Field(fieldDescriptor, ((NumberedEnum)value).getNumber(), true);
                        } else if (value instanceof Enum) {
                            // Falls back to the ordinal when the enum has no NumberedEnum number.
                            this.writeInt32Field(fieldDescriptor, ((Enum)value).ordinal(), true);
                        } else {
                            this.writeNested(this.fallbackEncoder, fieldDescriptor, value, skipDefault);
                        }
                    }
                } else {
                    byte[] byteArray = (byte[])value;
                    // An empty array is dropped only when skipDefault is true; otherwise the tag
                    // and a zero length are written.
                    if (!skipDefault || byteArray.length != 0) {
                        this.writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 2);
                        this.writeVarint32(byteArray.length);
                        this.output.write(byteArray);
                    }
                }
            }
        }
    }

    /**
     * Writes an int field with no bytes for 0 when skipDefault is set, and fails with
     * CastFailureException if the descriptor lacks a ProtobufConfig.
     */
    public final void writeInt32Field(@NonNull FieldDescriptor2 fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            ProtobufConfig protobuf = fieldDescriptor.getAnnotation(ProtobufConfig.class);
            if (protobuf == null) {
                throw new CastFailureException("Field has no @Protobuf config");
            } else {
                IntEncodingConfig config = (IntEncodingConfig)protobuf;
                // The form is chosen by the encoding constant's ordinal: 0 plain varint, 1 zigzag
                // varint, 2 fixed 32-bit. Any other ordinal writes nothing.
                switch (config.encoding.ordinal()) {
                    case 0:
                        this.writeVarint32(config.fieldNumber << 3);
                        // writeVarint32 shifts without the sign bit, so a negative int such as -1
                        // takes five bytes.
                        this.writeVarint32(value);
                        break;
                    case 1:
                        // zigzag
                        this.writeVarint32(config.fieldNumber << 3);
                        // Operator precedence makes this (value + value) ^ (value >> 31), which is
                        // zigzag: -1 becomes 1, 1 becomes 2 and -2 becomes 3, so small negatives
                        // stay short.
                        this.writeVarint32(value + value ^ value >> 31);
                        break;
                    case 2:
                        // Wire type 5 followed by four little-endian bytes.
                        this.writeVarint32(config.fieldNumber << 3 | 5);
                        this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                }

            }
        }
    }

    /**
     * Writes a long field by the same rules as writeInt32Field, with 64-bit forms.
     */
    public final void writeInt64Field(@NonNull FieldDescriptor2 fieldDescriptor, long value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0L) {
            ProtobufConfig protobuf = fieldDescriptor.getAnnotation(ProtobufConfig.class);
            if (protobuf == null) {
                throw new CastFailureException("Field has no @Protobuf config");
            } else {
                IntEncodingConfig config = (IntEncodingConfig)protobuf;
                switch (config.encoding.ordinal()) {
                    case 0:
                        this.writeVarint32(config.fieldNumber << 3);
                        // A negative long such as -1 sets bits up to 63 and so takes ten bytes.
                        this.writeVarint64(value);
                        break;
                    case 1:
                        // zigzag
                        this.writeVarint32(config.fieldNumber << 3);
                        // Same zigzag as the 32-bit case, (value + value) ^ (value >> 63); -3
                        // becomes 5.
                        this.writeVarint64(value + value ^ value >> 63);
                        break;
                    case 2:
                        // Wire type 1 followed by eight little-endian bytes.
                        this.writeVarint32(config.fieldNumber << 3 | 1);
                        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                }
            }
        }
    }

    /**
     * The encoder runs twice, once to count and once to write, so both passes must produce the
     * same bytes or the length prefix will not match the body.
     */
    public final void writeNested(ObjectEncoder2 objectEncoder2, FieldDescriptor2 fieldDescriptor, Object value, boolean skipDefault) throws IOException {
        long computedSize = this.valueSize(objectEncoder2, value);
        // With skipDefault set, a nested message that encodes to zero bytes is left out entirely.
        if (!skipDefault || computedSize != 0L) {
            this.writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 2);
            this.writeVarint64(computedSize);
            objectEncoder2.encode(value, this);
        }
    }

    // Encodes once into a counting stream to find the nested message length
    private long valueSize(ObjectEncoder2 objectEncoder2, Object value) throws IOException {
        long size = 0;
        try(CountingOutputStream2 cos = new CountingOutputStream2()) {
            OutputStream output = this.output;
            // Writes made during the count pass go to the counter. A deeper writeNested swaps
            // again and restores the stream it saved, so nesting unwinds level by level.
            this.output = cos;
            try {
                objectEncoder2.encode(value, this);
            } finally {
                // Restored in finally so that an encoder exception leaves the real stream in
                // place.
                this.output = output;
            }
            size = cos.count;
        }
        return size;
    }

    /**
     * Emits 7 bits per byte, lowest group first, with the high bit set while more groups follow:
     * 300 gives 0xAC then 0x02.
     */
    public final void writeVarint32(int value) throws IOException {
        // The mask -128 keeps every bit above the low seven, so the loop stops once the rest fits
        // in one byte.
        while ((value & -128) != 0) {
            this.output.write(value & 127 | 128);
            // The unsigned shift guarantees the loop ends even for negative values.
            value >>>= 7;
        }
        this.output.write(value);
    }

    /**
     * 64-bit form of writeVarint32; it takes at most ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while ((-128L & value) != 0) {
            this.output.write((int)(value & 127L) | 128);
            value >>>= 7;
        }
        this.output.write((int)value);
    }

    static {
        // Assigned here in the static block, after the key and value descriptors above have been
        // initialised.
        STRUCT_ENCODER = new MapEntryEncoder2();
    }
}
