package com.norvavel.translate;

import java.io.IOException;

/**
 * Encoder for DeclaredRecord values, used through INSTANCE. The static block builds one descriptor
 * tagged 1 when the class loads.
 */
public final class DeclaredEncoder implements ObjectEncoder2 {

    public static final DeclaredEncoder INSTANCE = new DeclaredEncoder();

    static {
        // The descriptor is built for its side effects only; the result is not kept.
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.create(ReservedAnnotation.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        DeclaredRecord declaredRecord = (DeclaredRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }
}
