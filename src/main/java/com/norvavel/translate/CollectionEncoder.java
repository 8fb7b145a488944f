/*
 * Singleton encoder for CollectionRecord values against a ProtoWriter; loading the class builds a
 * nested descriptor whose innermost entry is EnumFieldCodec tag 1, which createWrapper wraps with
 * tag 2 and then tag 3.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class CollectionEncoder implements ObjectEncoder2 {

    public static final CollectionEncoder INSTANCE = new CollectionEncoder();

    static {
        // The descriptor is built for its side effects only; the result is not kept.
        LogHelper.unmodifiableCopy(TagMapBuilder.create(TagAnnotation.class, TypeUtils.createWrapper(TagMapBuilder.create(TagAnnotation.class, TypeUtils.createWrapper(TagMapBuilder.create(TagAnnotation.class, new EnumFieldCodec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        CollectionRecord collectionRecord = (CollectionRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }
}
