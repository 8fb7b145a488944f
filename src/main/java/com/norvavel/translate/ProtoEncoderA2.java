/*
 * Holds a single shared ProtoEncoderA2. When the class is first initialised, it builds a nested
 * chain of StringUtils2.c and Annotations.a calls over ProtobufMessage and passes the outermost
 * result to LogHelper.c. INSTANCE is assigned before this block runs, and both finish before
 * outside code can reach the class.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderA2 implements ObjectEncoder2 {

    public static final ProtoEncoderA2 INSTANCE = new ProtoEncoderA2();

    static {
        final Class<ProtobufMessage> clazz = ProtobufMessage.class;
        // The innermost IntEncodingConfig carries tag 1, and each enclosing Annotations.a adds the
        // next number, so the outermost carries 11. Every level uses SampleEncoding.DEFAULT.
        LogHelper.c(StringUtils2.c(clazz, 
            Annotations.a(StringUtils2.c(clazz, 
            Annotations.a(StringUtils2.c(clazz, 
            Annotations.a(StringUtils2.c(clazz, 
            Annotations.a(StringUtils2.c(clazz, 
            Annotations.a(StringUtils2.c(clazz, 
            Annotations.a(StringUtils2.c(clazz, 
            Annotations.a(StringUtils2.c(clazz, 
            Annotations.a(StringUtils2.c(clazz, 
            Annotations.a(StringUtils2.c(clazz, 
            Annotations.a(StringUtils2.c(clazz, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 
            2, SampleEncoding.DEFAULT)), 
            3, SampleEncoding.DEFAULT)), 
            4, SampleEncoding.DEFAULT)), 
            5, SampleEncoding.DEFAULT)), 
            6, SampleEncoding.DEFAULT)), 
            7, SampleEncoding.DEFAULT)), 
            8, SampleEncoding.DEFAULT)), 
            9, SampleEncoding.DEFAULT)), 
            10, SampleEncoding.DEFAULT)), 
            11, SampleEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NoOpHolderD3 noOpHolderD3 = (NoOpHolderD3) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
