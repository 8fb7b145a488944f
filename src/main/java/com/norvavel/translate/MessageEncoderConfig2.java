/*
 * Singleton ObjectEncoder2 for EqualityStubA values, whose static block builds a chain of three
 * ReservedAnnotation descriptors tagged 1, 2 and 3.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoderConfig2 implements ObjectEncoder2 {
    public static final MessageEncoderConfig2 INSTANCE = new MessageEncoderConfig2();

    static {
        Class<ReservedAnnotation> tagType = ReservedAnnotation.class;
        Class<ReservedAnnotation> tagType2 = ReservedAnnotation.class;
        // Built from the inside out: withProperty wraps FieldTag(1), then each nextTag call takes
        // the previous result, first with tag 2 and then with tag 3.
        FieldDescriptors.create(ClassDescriptorBuilder.withProperty(ReservedAnnotation.class,
                ArrayUtils2.nextTag(ClassDescriptorBuilder.withProperty(tagType2,
                        ArrayUtils2.nextTag(ClassDescriptorBuilder.withProperty(tagType, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object x, Object s) throws IOException {
        EqualityStubA message = (EqualityStubA) x;
        ProtoWriter writer = (ProtoWriter) s;
        throw null;
    }
}
