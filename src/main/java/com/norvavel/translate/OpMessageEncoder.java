/*
 * Encoder, kept as one shared instance, that writes OpMessage values to a ProtoWriter. Its static
 * block builds a seven-level descriptor.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class OpMessageEncoder implements ObjectEncoder2 {
    public static final OpMessageEncoder INSTANCE = new OpMessageEncoder();

    static {
        Class<ReservedAnnotation> clazz = ReservedAnnotation.class;
        Class<ReservedAnnotation> clazz2 = ReservedAnnotation.class;
        Class<ReservedAnnotation> clazz3 = ReservedAnnotation.class;
        Class<ReservedAnnotation> clazz4 = ReservedAnnotation.class;
        Class<ReservedAnnotation> clazz5 = ReservedAnnotation.class;
        Class<ReservedAnnotation> clazz6 = ReservedAnnotation.class;
        // Built from the inside out: the innermost descriptor carries FieldTag 1, and each
        // enclosing withTag adds the next tag, reaching 7 at the outermost call.
        LogHelper.unmodifiableCopy(EncoderDescriptor.of(ReservedAnnotation.class,
                ArrayUtils2.withTag(EncoderDescriptor.of(clazz6,
                ArrayUtils2.withTag(EncoderDescriptor.of(clazz5,
                ArrayUtils2.withTag(EncoderDescriptor.of(clazz4,
                ArrayUtils2.withTag(EncoderDescriptor.of(clazz3,
                ArrayUtils2.withTag(EncoderDescriptor.of(clazz2,
                ArrayUtils2.withTag(EncoderDescriptor.of(clazz, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        OpMessage msg = (OpMessage) value;
        ProtoWriter wrtr = (ProtoWriter) context;
        throw null;
    }
}
