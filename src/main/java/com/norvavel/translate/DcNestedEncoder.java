/*
 * Singleton encoder for ReservedFactory values whose static block builds field descriptors for
 * three SimpleFieldTag tags.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DcNestedEncoder implements ObjectEncoder2 {
    public static final DcNestedEncoder INSTANCE = new DcNestedEncoder();

    // Registers the protobuf tags 1 to 3 of the encoded fields
    static {
        // Nested from the inside: new SimpleFieldTagImpl(1) starts the chain, then the next calls
        // add 2 and then 3 before build.
        FieldDescriptors.build(SimpleTagProperties.with(SimpleFieldTag.class, SimpleTags.next(SimpleTagProperties.with(SimpleFieldTag.class, SimpleTags.next(SimpleTagProperties.with(SimpleFieldTag.class, new SimpleFieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedFactory factory = (ReservedFactory) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
