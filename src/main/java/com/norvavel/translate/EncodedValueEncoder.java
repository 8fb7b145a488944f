/*
 * Encoder for EncodedValue values; its static block sets INSTANCE first, then registers
 * MarkerAnnotation with field 1 and NumberMode.DEFAULT through EncoderRegistry2.register, which
 * calls FieldProps.of, and passes that map to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EncodedValueEncoder implements ObjectEncoder2 {
    public static final EncodedValueEncoder INSTANCE;

    static {
        EncodedValueEncoder configEncoder = new EncodedValueEncoder();
        INSTANCE = configEncoder;
        LogHelper.unmodifiableCopy(EncoderRegistry2.register(MarkerAnnotation.class, new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodedValue encodedValue = (EncodedValue) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
