/*
 * Encoder singleton for SessionEvent values written through a ProtoWriter. Its static block
 * assembles property descriptors for seven numbered fields when the class is first loaded. Each
 * number is paired with the same DEFAULT NumberMode.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder2 {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    static {
        NumberMode numberMode = NumberMode.DEFAULT;
        // Read inside-out: the innermost ProtobufAnnotationImpl holds field number 1, and each
        // enclosing buildDescriptor call adds the next number, 2 through 7. Every level reuses the
        // numberMode from the line above.
        DescriptorUtil.complete(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withProperty(MarkerAnnotation.class,
                        new ProtobufAnnotationImpl(1, numberMode)), 2, numberMode)), 3, numberMode)), 4, numberMode)),
                5, numberMode)), 6, numberMode)), 7, numberMode)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        SessionEvent event = (SessionEvent) value;
        ProtoWriter protoWriter = (ProtoWriter) context;
        throw null;
    }
}
