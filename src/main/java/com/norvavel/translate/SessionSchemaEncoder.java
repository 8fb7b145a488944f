/*
 * Singleton Encoder for RequestHolder values written to a ProtoWriter; encode casts both
 * arguments, so passing other types fails with ClassCastException.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SessionSchemaEncoder implements Encoder {
    public static final SessionSchemaEncoder INSTANCE = new SessionSchemaEncoder();

    static {
        Class<MarkerAnnotation2> cls = MarkerAnnotation2.class;
        // INSTANCE is already set by its initializer, which runs before this block; here tags 1
        // through 4 are nested under MarkerAnnotation2 and passed to LogHelper.unmodifiableCopy.
        LogHelper.unmodifiableCopy(ProtoFieldBuilder.withProperty(cls, NestedFieldBuilder.withTag(ProtoFieldBuilder.withProperty(cls, NestedFieldBuilder.withTag(ProtoFieldBuilder.withProperty(cls, NestedFieldBuilder.withTag(ProtoFieldBuilder.withProperty(cls, new ProtobufTagImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object paramObject1, Object paramObject2)
            throws IOException {
        RequestHolder clientInfo = (RequestHolder) paramObject1;
        ProtoWriter protoWriter = (ProtoWriter) paramObject2;
        throw null;
    }
}
