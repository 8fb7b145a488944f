/*
 * Holds a single shared ProtoEncoderD3, whose encode takes an EncodedPayload and a ProtoWriter.
 * Its static block wraps ProtobufTagImpl(1) via ProtoFieldBuilder.a, then NestedFieldBuilder.a
 * with 2, on MarkerAnnotation2, and hands the result to LogHelper.c.
 */
package com.norvavel.translate;

import com.google.android.datatransport.runtime.EncodedPayload;
import java.io.IOException;

public final class ProtoEncoderD3 implements ObjectEncoder2 {

    public static final ProtoEncoderD3 INSTANCE = new ProtoEncoderD3();
    static {
        final Class<MarkerAnnotation2> clazz = MarkerAnnotation2.class;
        LogHelper.c(ProtoFieldBuilder.a(clazz, 
            NestedFieldBuilder.a(ProtoFieldBuilder.a(clazz, 
            new ProtobufTagImpl(1)), 
            2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedPayload payload = (EncodedPayload) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
