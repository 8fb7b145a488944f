/*
 * Encoder for a NineFieldModel into a ProtoWriter. When the class initialises, it builds a chain
 * of nested ProtobufTag property descriptors carrying tags 1 through 10 and passes the chain to
 * LogHelper.build.
 */
package com.norvavel.translate;

import java.io.IOException;

/**
 * @see EncoderBuilder2
 * @see ProtoWriter
 */
public final class NineFieldEncoder implements ObjectEncoder2 {

    /**
     * Stateless shared instance. The static block below runs once, at class initialisation, after
     * this field is set.
     */
    public static final NineFieldEncoder INSTANCE = new NineFieldEncoder();

    static {
        // Read from the inside out: ProtobufTagImpl(1) becomes a property, then each withTag call
        // wraps the previous property with the next number, from 2 up to 10, so the outermost
        // layer holds tag 10.
        LogHelper.build(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class,
                NestedFieldBuilder.withTag(EncoderBuilder2.withProperty(ProtobufTag.class, new ProtobufTagImpl(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Arguments of any other type fail these casts with ClassCastException.
        NineFieldModel model = (NineFieldModel) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
