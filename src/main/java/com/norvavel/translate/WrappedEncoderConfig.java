/*
 * Singleton ObjectEncoder2 for ReservedHolderNine values, whose static block chains seven
 * TagAnnotation descriptors, tags 1 to 7, each paired with NumberMode.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class WrappedEncoderConfig implements ObjectEncoder2 {
    public static final WrappedEncoderConfig INSTANCE = new WrappedEncoderConfig();

    static {
        Class<TagAnnotation> tagType1 = TagAnnotation.class;
        Class<TagAnnotation> tagType2 = TagAnnotation.class;
        Class<TagAnnotation> tagType3 = TagAnnotation.class;
        Class<TagAnnotation> tagType4 = TagAnnotation.class;
        Class<TagAnnotation> tagType5 = TagAnnotation.class;
        Class<TagAnnotation> tagType6 = TagAnnotation.class;
        Class<TagAnnotation> tagType7 = TagAnnotation.class;
        NumberMode mode = NumberMode.DEFAULT;
        // Read from the inside out: withProperty wraps ProtobufAnnotationImpl(1, mode), then each
        // FieldEncoding.buildDescriptor call takes the running result with the next tag, 2 through
        // 7, and another withProperty wraps it. All seven tagType locals hold TagAnnotation.class,
        // so the number of wrappers, not the locals, sets how many tags exist.
        FieldDescriptors.create(DescriptorMaps.withProperty(tagType7,
                FieldEncoding.buildDescriptor(DescriptorMaps.withProperty(tagType6,
                FieldEncoding.buildDescriptor(DescriptorMaps.withProperty(tagType5,
                FieldEncoding.buildDescriptor(DescriptorMaps.withProperty(tagType4,
                FieldEncoding.buildDescriptor(DescriptorMaps.withProperty(tagType3,
                FieldEncoding.buildDescriptor(DescriptorMaps.withProperty(tagType2,
                FieldEncoding.buildDescriptor(DescriptorMaps.withProperty(tagType1, new ProtobufAnnotationImpl(1, mode)), 2, mode)), 3, mode)), 4, mode)),
                5, mode)), 6, mode)), 7, mode)));
    }

    @Override
    public final void encode(Object x, Object s) throws IOException {
        ReservedHolderNine message = (ReservedHolderNine) x;
        ProtoWriter writer = (ProtoWriter) s;
        throw null;
    }
}
