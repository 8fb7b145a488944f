/*
 * Exposes one shared INSTANCE. Its static initializer nests four encoderFor calls on
 * MarkerAnnotation. The innermost takes ProtobufAnnotationImpl(1, NumberMode.DEFAULT), and each
 * outer call wraps the previous one through FieldEncoding.buildDescriptor with 2, 3 and 4, all
 * with NumberMode.DEFAULT. LogHelper.unmodifiableCopy is then applied to the result.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TypeBEncoder implements ObjectEncoder2 {
    public static final TypeBEncoder INSTANCE;

    static {
        INSTANCE = new TypeBEncoder();
        LogHelper.unmodifiableCopy(EncoderRegistry2.encoderFor(MarkerAnnotation.class, FieldEncoding.buildDescriptor(EncoderRegistry2.encoderFor(MarkerAnnotation.class, FieldEncoding.buildDescriptor(EncoderRegistry2.encoderFor(MarkerAnnotation.class, FieldEncoding.buildDescriptor(EncoderRegistry2.encoderFor(MarkerAnnotation.class, new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)), 2, NumberMode.DEFAULT)), 3, NumberMode.DEFAULT)), 4, NumberMode.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object output) throws IOException {
        UnsupportedEquality message = (UnsupportedEquality)value;
        ProtoWriter writer = (ProtoWriter)output;
        throw null;
    }
}
