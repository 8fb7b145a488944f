/*
 * Singleton ObjectEncoder2 for EmptyStubG2 values, whose static block registers one TagMessage
 * descriptor with tag 1 and SampleEncoding.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderConfig2 implements ObjectEncoder2 {
    public static final ProtoEncoderConfig2 INSTANCE = new ProtoEncoderConfig2();

    static {
        Class<TagMessage> tagType = TagMessage.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // A single withProperty call, with no chaining, yields exactly one tagged field.
        FieldDescriptors.create(StringUtils2.withProperty(tagType, new IntEncodingConfig(1, encoding)));
    }

    @Override
    public final void encode(Object stub, Object writer) throws IOException {
        EmptyStubG2 message = (EmptyStubG2) stub;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }
}
