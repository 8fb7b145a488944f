/*
 * Holds a single shared ProtoEncoderF. At class initialisation it builds three ProtoFieldBuilder.a
 * levels on MarkerAnnotation2: ProtobufTagImpl(1) is innermost, and NestedFieldBuilder.a adds 2,
 * then 3, moving outward. The outermost goes to LogHelper.c, and clazz and clazz2 are the same
 * class.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderF implements ObjectEncoder2 {

    public static final ProtoEncoderF INSTANCE = new ProtoEncoderF();
    static {
        final Class<MarkerAnnotation2> clazz = MarkerAnnotation2.class;
        final Class<MarkerAnnotation2> clazz2 = MarkerAnnotation2.class;
        LogHelper.c(ProtoFieldBuilder.a(clazz, 
            NestedFieldBuilder.a(ProtoFieldBuilder.a(clazz2, 
            NestedFieldBuilder.a(ProtoFieldBuilder.a(clazz, 
            new ProtobufTagImpl(1)), 
            2)), 
            3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        KeyHolder4 keyHolder4 = (KeyHolder4) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
