/*
 * Holds a single shared ProtoEncoderE2. Its static block nests two levels over ProtobufMessage,
 * IntEncodingConfig with tag 1 inside and Annotations.a with tag 2 outside, both using
 * SampleEncoding.DEFAULT, and passes the result to LogHelper.c.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderE2 implements ObjectEncoder2 {

    public static final ProtoEncoderE2 INSTANCE = new ProtoEncoderE2();
    static {
        final Class<ProtobufMessage> clazz = ProtobufMessage.class;
        LogHelper.c(StringUtils2.c(clazz, 
            Annotations.a(StringUtils2.c(clazz, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 
            2, SampleEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEntry entry = (EncodedEntry) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
