/*
 * Builds a three-tag descriptor for ProtoFieldAnnotation when the class loads and exposes one
 * shared encoder whose encode expects an EventRecord and an EncoderContext2.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DcEncoderConfig implements ObjectEncoder2 {
    public static final DcEncoderConfig INSTANCE = new DcEncoderConfig();

    static {
        Class<ProtoFieldAnnotation> cls = ProtoFieldAnnotation.class;
        Class<ProtoFieldAnnotation> cls2 = ProtoFieldAnnotation.class;
        // Read inside out: tag 1 is added first, then withTag adds tags 2 and 3, and the created
        // descriptor is discarded.
        DescriptorFactory.create(ClassDescriptorBuilder.add(ProtoFieldAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.add(cls2, ArrayUtils2.withTag(ClassDescriptorBuilder.add(cls, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        EventRecord record = (EventRecord) value;
        EncoderContext2 context = (EncoderContext2) target;
        throw null;
    }
}
