/*
 * Singleton encoder for MapRecord values against a ProtoWriter. Loading the class builds a
 * twelve-level nested descriptor: the innermost ClassDescriptorBuilder entry holds FieldTag 1, and
 * each of eleven ArrayUtils2.withTag calls wraps the previous result with the next tag, 2 through
 * 12, inside a new ClassDescriptorBuilder entry, so tag numbers rise from the inside out.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MapEncoder implements ObjectEncoder2 {

    /**
     * Shared stateless instance; encode casts its arguments, so a value that is not a MapRecord or
     * a writer that is not a ProtoWriter fails with ClassCastException.
     */
    public static final MapEncoder INSTANCE = new MapEncoder();

    static {
        // The descriptor is built for its side effects only; the result is not kept.
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.create(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.create(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.create(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.create(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.create(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.create(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.create(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.create(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.create(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.create(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.create(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.create(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        MapRecord mapRecord = (MapRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }
}
