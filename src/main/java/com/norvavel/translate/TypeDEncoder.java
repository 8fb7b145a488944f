/*
 * Exposes one shared INSTANCE. Its static initializer nests three encoderFor calls on
 * MarkerAnnotation. The innermost takes ProtobufAnnotationImpl(1, NumberMode.DEFAULT), and each
 * outer call wraps the previous one through MappingUtil.buildDescriptor with 2 and then 3.
 * LogHelper.unmodifiableCopy is then applied to the result.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TypeDEncoder implements ObjectEncoder2 {
    public static final TypeDEncoder INSTANCE;

    static {
        INSTANCE = new TypeDEncoder();
        LogHelper.unmodifiableCopy(EncoderRegistry2.encoderFor(MarkerAnnotation.class, MappingUtil.buildDescriptor(EncoderRegistry2.encoderFor(MarkerAnnotation.class, MappingUtil.buildDescriptor(EncoderRegistry2.encoderFor(MarkerAnnotation.class, new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)), 2, NumberMode.DEFAULT)), 3, NumberMode.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object output) throws IOException {
        EmptyStubB2 message = (EmptyStubB2)value;
        ProtoWriter writer = (ProtoWriter)output;
        throw null;
    }
}
