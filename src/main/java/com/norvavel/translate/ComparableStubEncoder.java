/*
 * Firebase ObjectEncoder singleton for ComparableStub values written to a ProtoWriter. Its static
 * block builds field descriptors starting from FieldTagImpl(1), then passes the result through
 * FieldTagSequence.nextTag with 2 and then 3, each step wrapped by FieldTagProperties.withTag.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ComparableStubEncoder implements ObjectEncoder {
    public static final ComparableStubEncoder INSTANCE = new ComparableStubEncoder();

    static {
        FieldDescriptors.build(FieldTagProperties.withTag(FieldTag.class,
                FieldTagSequence.nextTag(FieldTagProperties.withTag(FieldTag.class,
                        FieldTagSequence.nextTag(FieldTagProperties.withTag(FieldTag.class, new FieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ComparableStub comparableStub = (ComparableStub) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
