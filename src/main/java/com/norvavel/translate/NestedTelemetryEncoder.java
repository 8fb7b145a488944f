/*
 * Singleton encoder for NestedPayload objects. Loading the class builds a chain of five protobuf
 * tags, numbered 1 to 5 with the default integer encoding, and passes it to
 * PrepareWrapper5.finish.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class NestedTelemetryEncoder implements ObjectEncoder2 {
    public static final NestedTelemetryEncoder INSTANCE = new NestedTelemetryEncoder();

    static {
        // Builds the tagged field descriptors; the result itself is not kept.
        Class<ProtobufTag> tagType = ProtobufTag.class;
        Class<ProtobufTag> tagType1 = ProtobufTag.class;
        Class<ProtobufTag> tagType2 = ProtobufTag.class;
        Class<ProtobufTag> tagType3 = ProtobufTag.class;
        Class<ProtobufTag> tagType4 = ProtobufTag.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Built inside out: tag 1 is created first, and each TagChain.next wraps the map so far
        // with the next number.
        PrepareWrapper5.finish(Prepare5.mapOf(tagType4,
                TagChain.next(Prepare5.mapOf(tagType3, TagChain.next(Prepare5.mapOf(tagType2, TagChain.next(Prepare5.mapOf(tagType1, TagChain.next(Prepare5.mapOf(tagType, new ProtobufTagImpl(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)),
                5, encoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type fail here with ClassCastException.
        NestedPayload nestedPayload = (NestedPayload) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        // Encoding of this type is not supported.
        throw null;
    }
}
