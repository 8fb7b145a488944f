package com.norvavel.translate;

import java.io.IOException;

/**
 * Stateless encoder for ReservedHolderA3; share INSTANCE instead of creating new ones.
 */
public final class CrashEventEncoder implements ObjectEncoder2 {
    public static final CrashEventEncoder INSTANCE = new CrashEventEncoder();

    static {
        // Builds the tagged field descriptors; the result itself is not kept.
        Class<FieldTag> tagType = FieldTag.class;
        Class<FieldTag> tagType1 = FieldTag.class;
        // Three field tags, 1 to 3. Unlike the protobuf tags, no integer encoding is given.
        PrepareWrapper5.finish(FieldTagMaps.mapOf(FieldTag.class, FieldTagChain.next(FieldTagMaps.mapOf(tagType1, FieldTagChain.next(FieldTagMaps.mapOf(tagType, new FieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedHolderA3 reservedHolderA3 = (ReservedHolderA3) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        // Encoding of this type is not supported.
        throw null;
    }
}
