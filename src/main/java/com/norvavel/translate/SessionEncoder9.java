/*
 * Singleton ObjectEncoder2 for NoOpHolderC values. Its static block builds a descriptor from one
 * MarkerAnnotation map holding protobuf field tag 1 with the default number mode.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SessionEncoder9 implements ObjectEncoder2 {
    public static final SessionEncoder9 INSTANCE = new SessionEncoder9();

    static {
        Descriptors.create(EncoderRegistry2.of(MarkerAnnotation.class, new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NoOpHolderC noOpHolderC = (NoOpHolderC) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
