/*
 * Encoder for a ThreeFieldModel into a ProtoWriter. At class initialisation it builds a
 * ProtobufTag descriptor nested four levels deep, with tag 1 innermost and tag 4 outermost, and
 * passes it to LogHelper.build.
 */
package com.norvavel.translate;

import java.io.IOException;

/**
 * @see EncoderBuilder2
 * @see ProtoWriter
 */
public final class ThreeFieldEncoder implements ObjectEncoder2 {

    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    static {
        LogHelper.build(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class, new ProtobufTagImpl(1)),
                2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Arguments of any other type fail these casts with ClassCastException.
        ThreeFieldModel model = (ThreeFieldModel) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
