/*
 * Singleton ObjectEncoder2 for EmptyStubB values. Its static block builds a descriptor from nested
 * ReservedAnnotation tag maps that hold field tags 1, 2 and 3.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DiagnosticEncoder implements ObjectEncoder2 {
    public static final DiagnosticEncoder INSTANCE = new DiagnosticEncoder();

    static {
        Descriptors.create(FieldTagMaps.of(ReservedAnnotation.class, FieldTags.fromMap(FieldTagMaps.of(ReservedAnnotation.class, FieldTags.fromMap(FieldTagMaps.of(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyStubB emptyStubB = (EmptyStubB) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
