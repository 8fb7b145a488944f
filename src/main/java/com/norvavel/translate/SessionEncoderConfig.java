/*
 * Registers a three-tag descriptor for FieldDescriptor when the class loads and exposes one shared
 * encoder whose encode expects an EmptyHolderB6 and an EncoderContext2.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SessionEncoderConfig implements ObjectEncoder2 {
    public static final SessionEncoderConfig INSTANCE = new SessionEncoderConfig();

    static {
        Class<FieldDescriptor> cls = FieldDescriptor.class;
        Class<FieldDescriptor> cls2 = FieldDescriptor.class;
        Class<FieldDescriptor> cls3 = FieldDescriptor.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // The innermost call sets tag 1, then Annotations.withTag adds tags 2 and 3, each with
        // SampleEncoding.DEFAULT, and the created descriptor is not kept.
        DescriptorFactory.create(StringUtils2.add(cls3, Annotations.withTag(StringUtils2.add(cls2, Annotations.withTag(StringUtils2.add(cls, new IntEncodingConfig(1, encoding)), 2, encoding)), 3, encoding)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        EmptyHolderB6 holder = (EmptyHolderB6) value;
        EncoderContext2 context = (EncoderContext2) target;
        throw null;
    }
}
