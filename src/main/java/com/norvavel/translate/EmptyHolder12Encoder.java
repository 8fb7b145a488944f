/*
 * Encoder, kept as one shared instance, that writes EmptyHolder12 values to a ProtoWriter. Class
 * loading builds the descriptor in the static block.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EmptyHolder12Encoder implements ObjectEncoder2 {
    public static final EmptyHolder12Encoder INSTANCE = new EmptyHolder12Encoder();

    static {
        Class<ReservedAnnotation> clazz = ReservedAnnotation.class;
        Class<ReservedAnnotation> clazz2 = ReservedAnnotation.class;
        // Descriptors nest from the inside out: the innermost gets FieldTag 1, and each enclosing
        // withTag adds tag 2 and then 3.
        LogHelper.unmodifiableCopy(EncoderDescriptor.of(ReservedAnnotation.class, ArrayUtils2.withTag(EncoderDescriptor.of(clazz2, ArrayUtils2.withTag(EncoderDescriptor.of(clazz, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EmptyHolder12 msg = (EmptyHolder12) value;
        ProtoWriter wrtr = (ProtoWriter) context;
        throw null;
    }
}
