/*
 * Holds a single shared ProtoEncoderB3. Its static block wraps ProtobufTagImpl(1) through
 * ProtoFieldBuilder.a, then NestedFieldBuilder.a with 2, on MarkerAnnotation2, and passes the
 * result to LogHelper.c.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderB3 implements ObjectEncoder2 {

    public static final ProtoEncoderB3 INSTANCE = new ProtoEncoderB3();
    static {
        final Class<MarkerAnnotation2> clazz = MarkerAnnotation2.class;
        LogHelper.c(ProtoFieldBuilder.a(clazz, 
            NestedFieldBuilder.a(ProtoFieldBuilder.a(clazz, 
            new ProtobufTagImpl(1)), 
            2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyStubSeven emptyStubSeven = (EmptyStubSeven) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
