/*
 * Shared encoder whose static block builds descriptors with field tags 1, 2 and 3 for
 * ReservedAnnotation.
 */
package com.norvavel.translate;

import java.io.IOException;

@SuppressWarnings("all")
public final class KkEncoder implements ObjectEncoder2 {
    public static final KkEncoder INSTANCE = new KkEncoder();

    static {
        // Read from the inside out: tag 1 comes from the innermost FieldTag, then each withTag
        // adds 2 and then 3; the result is discarded.
        EncoderDescriptors.build(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)));
    }

    // void ObjectEncoder2.encode(Object, Object)
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require an UnusedHolderFour and a ProtoWriter.
        UnusedHolderFour unusedHolderFour = (UnusedHolderFour) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
