/*
 * Encoder for a RequestModel into a ProtoWriter. Its static initialiser builds a two-level
 * ProtobufTag descriptor, tag 1 wrapped by tag 2, and passes it to LogHelper.build.
 */
package com.norvavel.translate;

import java.io.IOException;

/**
 * @see EncoderBuilder2
 * @see ProtoWriter
 */
public final class OneFieldEncoder implements ObjectEncoder2 {

    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    static {
        LogHelper.build(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class, new ProtobufTagImpl(1)),
                2)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Arguments of the wrong type fail these casts with ClassCastException.
        RequestModel model = (RequestModel) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
