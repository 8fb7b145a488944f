/*
 * Encoder, kept as one shared instance, that writes ThrowingKey values to a ProtoWriter. Its
 * static block builds a ReservedAnnotation descriptor nesting FieldTag 1 inside tag 2.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ThrowingKeyEncoder implements ObjectEncoder2 {
    public static final ThrowingKeyEncoder INSTANCE = new ThrowingKeyEncoder();

    static {
        Class<ReservedAnnotation> clazz = ReservedAnnotation.class;
        LogHelper.unmodifiableCopy(EncoderDescriptor.of(ReservedAnnotation.class, ArrayUtils2.withTag(EncoderDescriptor.of(clazz, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ThrowingKey key = (ThrowingKey) value;
        ProtoWriter wrtr = (ProtoWriter) context;
        throw null;
    }
}
