/*
 * Singleton encoder for EmptyHolderD3 values. Class loading builds a chain of six protobuf tags,
 * numbered 1 to 6 with the default integer encoding, and hands it to PrepareWrapper5.finish.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SessionEncoder8 implements ObjectEncoder2 {
    public static final SessionEncoder8 INSTANCE = new SessionEncoder8();

    static {
        // Builds the tagged field descriptors; the result itself is not kept.
        Class<ProtobufTag> tagType = ProtobufTag.class;
        Class<ProtobufTag> tagType1 = ProtobufTag.class;
        Class<ProtobufTag> tagType2 = ProtobufTag.class;
        Class<ProtobufTag> tagType3 = ProtobufTag.class;
        Class<ProtobufTag> tagType4 = ProtobufTag.class;
        Class<ProtobufTag> tagType5 = ProtobufTag.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The innermost call makes tag 1; every TagChain.next around it adds the following number,
        // so the outermost adds 6.
        PrepareWrapper5.finish(Prepare5.mapOf(tagType5,
                TagChain.next(Prepare5.mapOf(tagType4,
                TagChain.next(Prepare5.mapOf(tagType3, TagChain.next(Prepare5.mapOf(tagType2, TagChain.next(Prepare5.mapOf(tagType1, TagChain.next(Prepare5.mapOf(tagType, new ProtobufTagImpl(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)),
                5, encoding)), 6, encoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails here with ClassCastException.
        EmptyHolderD3 emptyHolderD3 = (EmptyHolderD3) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        // Encoding of this type is not supported.
        throw null;
    }
}
