/*
 * Serializes objects into protocol buffer wire format on an OutputStream. writeValue and writeLong
 * enter encodeField or encodeInt64Field, which pick the wire type from the value's runtime type.
 * Strings, byte arrays and floating-point numbers are written directly, and integers and booleans
 * are written per the field's annotation. Collections become repeated fields, and maps become
 * nested key/value entries. Other objects go in turn to an encoder for their exact class, a value
 * encoder, an enum number or the fallback encoder. Nested messages are encoded twice, first into a
 * counting stream to learn their length, which temporarily swaps the output field.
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements ProtoWriter {

    /**
     * Looked up by the value's exact class, so an encoder registered for a superclass or interface
     * is not used for its subtypes.
     */
    public final Map objectEncoders;
    /**
     * Uses the same exact-class lookup, and entries are cast to ScalarValueEncoder when used.
     */
    public final Map valueEncoders;
    /**
     * Receives any object that matched no other branch in encodeField, and writes it as a nested
     * message.
     */
    public final ObjectEncoder2 fallbackEncoder;
    /**
     * One context is reused for every value-encoder call, so encodeField resets its fields before
     * each use.
     */
    public final ValueEncoderContext valueEncoderContext = new ValueEncoderContext(this);
    /**
     * Not final because encodeNestedMessage points it at a counting stream while sizing a message
     * and restores it afterwards.
     */
    public OutputStream output;
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public static final FieldDescriptor2 KEY_DESCRIPTOR;

    public static final FieldDescriptor2 VALUE_DESCRIPTOR;

    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    static {
        // The key and value descriptors carry tags 1 and 2 with the default number mode, the tag
        // layout protobuf uses for map entries.
        NumberMode mode = NumberMode.DEFAULT;
        ProtobufAnnotationImpl keyAnnotation = new ProtobufAnnotationImpl(1, mode);
        HashMap keyAnnotations = new HashMap<>();
        keyAnnotations.put(MarkerAnnotation.class, keyAnnotation);
        KEY_DESCRIPTOR = new FieldDescriptor2("key", MapUtils.unmodifiableCopy(keyAnnotations));
        ProtobufAnnotationImpl valueAnnotation = new ProtobufAnnotationImpl(2, mode);
        HashMap valueAnnotations = new HashMap<>();
        valueAnnotations.put(MarkerAnnotation.class, valueAnnotation);
        VALUE_DESCRIPTOR = new FieldDescriptor2("value", MapUtils.unmodifiableCopy(valueAnnotations));
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    public ProtobufWriter(ByteArrayOutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder2 fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    @NonNull
    public final ProtoWriter writeValue(@NonNull FieldDescriptor2 field, @Nullable Object value) throws IOException {
        encodeField(field, value, true);
        return this;
    }

    @Override
    @NonNull
    public final ProtoWriter writeLong(@NonNull FieldDescriptor2 field, long value) throws IOException {
        encodeInt64Field(field, value, true);
        return this;
    }

    /**
     * With skipDefault true, empty strings and byte arrays, zero numbers, false and empty nested
     * messages are left out. Repeated elements and map entries are encoded with false, so each one
     * is written even when empty or zero. A null value is never written.
     */
    public final void encodeField(@NonNull FieldDescriptor2 field, @Nullable Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        } else if (value instanceof CharSequence) {
            CharSequence str = (CharSequence) value;
            if (skipDefault && str.length() == 0) {
                return;
            }
            // The field key is the field number shifted left 3 bits, ORed with the wire type,
            // where 2 means length-delimited. For example, field 3 gives 3 << 3 | 2 = 26, a single
            // byte.
            writeVarint32(getFieldNumber(field) << 3 | 2);
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            byte[] bytes = str.toString().getBytes(UTF8_CHARSET);
            writeVarint32(bytes.length);
            output.write(bytes);
            return;
        } else if (value instanceof Collection) {
            // Each element repeats the same field key, so an empty collection writes nothing.
            Iterator iterator = ((Collection) value).iterator();
            while (iterator.hasNext()) {
                encodeField(field, iterator.next(), false);
            }
            return;
        } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                // Each entry becomes its own nested message under this field, encoded with
                // skipDefault false.
                encodeNestedMessage(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return;
        } else if (value instanceof Double) {
            double d = (Double) value;
            if (skipDefault && d == 0.0d) {
                return;
            }
            // Wire type 1 is a fixed 8-byte little-endian value.
            writeVarint32(getFieldNumber(field) << 3 | 1);
            output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
            return;
        } else if (value instanceof Float) {
            float f = (Float) value;
            if (skipDefault && f == 0.0f) {
                return;
            }
            // Wire type 5 is a fixed 4-byte little-endian value.
            writeVarint32(getFieldNumber(field) << 3 | 5);
            output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
            return;
        } else if (value instanceof Number) {
            // Double and Float are tested first, so only other Number types reach this branch;
            // they are widened with longValue and written as int64.
            encodeInt64Field(field, ((Number) value).longValue(), skipDefault);
            return;
        } else if (value instanceof Boolean) {
            // Booleans become varint 1 or 0, so false is dropped when skipDefault is set.
            encodeInt32Field(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeVarint32(getFieldNumber(field) << 3 | 2);
            writeVarint32(bytes.length);
            output.write(bytes);
            return;
        } else {
            Class valueClass = value.getClass();
            // The lookup order is the object encoder for the exact class, then a value encoder,
            // then the ProtoEnum number, then the Enum ordinal, then the fallback encoder.
            ObjectEncoder2 directEncoder = (ObjectEncoder2) this.objectEncoders.get(valueClass);
            if (directEncoder != null) {
                encodeNestedMessage(directEncoder, field, value, skipDefault);
                return;
            } else {
                Class superClass = value.getClass();
                ValueEncoder2 valueEncoder = (ScalarValueEncoder) this.valueEncoders.get(superClass);
                if (valueEncoder != null) {
                    ValueEncoderContext ctx = this.valueEncoderContext;
                    // Resets the shared context so state left by an earlier value encoder does not
                    // carry into this call.
                    ctx.hasValue = false;
                    ctx.field = field;
                    ctx.skipDefault = skipDefault;
                    valueEncoder.encode(value, ctx);
                    return;
                } else if (value instanceof ProtoEnum) {
                    // Enums pass true for skipDefault, so a zero number or ordinal is omitted even
                    // inside a collection.
                    encodeInt32Field(field, ((ProtoEnum) value).getNumber(), true);
                    return;
                } else if (value instanceof Enum) {
                    encodeInt32Field(field, ((Enum) value).ordinal(), true);
                    return;
                } else {
                    encodeNestedMessage(this.fallbackEncoder, field, value, skipDefault);
                    return;
                }
            }
        }
    }

    // Encodes once into a counting stream to learn the size, then writes the length-delimited message.
    public final void encodeNestedMessage(ObjectEncoder2 encoder, FieldDescriptor2 field, Object obj, boolean skipDefault) throws IOException {
        long messageSize;
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        try {
            OutputStream previousOutput = this.output;
            this.output = countingOutputStream;
            try {
                encoder.encode(obj, this);
            } finally {
                // Restored in finally, so a failing encoder cannot leave later writes going to the
                // counter.
                this.output = previousOutput;
            }
            messageSize = countingOutputStream.count;
        } catch (Throwable error) {
            try {
                countingOutputStream.close();
            } catch (Throwable closeError) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(error, new Object[]{closeError});
                } catch (Exception e) {
                }
            }
            throw error;
        }
        countingOutputStream.close();
        // An empty nested message is dropped only when skipDefault is set; inside collections and
        // maps it is still written as a key with length 0.
        if (skipDefault && messageSize == 0) {
            return;
        }
        writeVarint32(getFieldNumber(field) << 3 | 2);
        // The counted size is written as a varint64 length, then the encoder runs a second time to
        // write the real bytes, so it must produce the same output both times.
        writeVarint64(messageSize);
        encoder.encode(obj, this);
    }

    /**
     * The annotation's intEncoding ordinal picks the form: 0 is a plain varint, 1 a zigzag varint,
     * and 2 a fixed 4 bytes under wire type 5. Any other ordinal writes nothing, and a missing
     * annotation throws CastFailureException.
     */
    public final void encodeInt32Field(FieldDescriptor2 field, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            MarkerAnnotation annotation = field.getAnnotation(MarkerAnnotation.class);
            if (annotation == null) {
                throw new CastFailureException("Field has no @Protobuf config");
            }
            ProtobufAnnotationImpl protobufAnnotation = (ProtobufAnnotationImpl) annotation;
            int fieldNumber = protobufAnnotation.tag;
            switch (protobufAnnotation.intEncoding.ordinal()) {
                case 0:
                    writeVarint32(fieldNumber << 3);
                    // A negative int is written as its 32-bit pattern, which takes five bytes.
                    writeVarint32(value);
                    return;
                case 1:
                    writeVarint32(fieldNumber << 3);
                    // Zigzag maps signed values to unsigned ones: -1 gives (-1) ^ (-2) = 1, and 1
                    // gives 0 ^ 2 = 2, so small magnitudes stay short.
                    writeVarint32((value >> 31) ^ (value + value));
                    return;
                case 2:
                    writeVarint32((fieldNumber << 3) | 5);
                    output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Uses the same three forms as encodeInt32Field but for 64 bits, so the fixed form writes 8
     * little-endian bytes under wire type 1.
     */
    public final void encodeInt64Field(FieldDescriptor2 field, long value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            MarkerAnnotation annotation = field.getAnnotation(MarkerAnnotation.class);
            if (annotation == null) {
                throw new CastFailureException("Field has no @Protobuf config");
            }
            ProtobufAnnotationImpl protobufAnnotation = (ProtobufAnnotationImpl) annotation;
            int fieldNumber = protobufAnnotation.tag;
            switch (protobufAnnotation.intEncoding.ordinal()) {
                case 0:
                    writeVarint32(fieldNumber << 3);
                    writeVarint64(value);
                    return;
                case 1:
                    writeVarint32(fieldNumber << 3);
                    // 64-bit zigzag works the same way: -2 gives (-1) ^ (-4) = 3.
                    writeVarint64((value >> 63) ^ (value + value));
                    return;
                case 2:
                    writeVarint32((fieldNumber << 3) | 1);
                    output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Reads the tag from the field's MarkerAnnotation; a field without one throws
     * CastFailureException rather than getting a number.
     */
    public static int getFieldNumber(FieldDescriptor2 field) {
        MarkerAnnotation protobuf = field.getAnnotation(MarkerAnnotation.class);
        if (protobuf == null) {
            throw new CastFailureException("Field has no @Protobuf config");
        }
        return ((ProtobufAnnotationImpl) protobuf).tag;
    }

    public final void writeVarint32(int value) throws IOException {
        // Emits 7 bits per byte, lowest group first, with bit 7 set while more bytes follow, so
        // 300 gives 0xAC then 0x02. The unsigned shift makes a negative value end after five
        // bytes.
        while ((value & -128) != 0) {
            output.write((value & 127) | 128);
            value >>>= 7;
        }
        output.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // The 64-bit form takes up to ten bytes, which is the length for any negative value.
        while ((-128 & value) != 0) {
            output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        output.write(((int) value) & 127);
    }
}
