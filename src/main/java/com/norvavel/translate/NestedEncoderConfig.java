/*
 * Singleton ObjectEncoder2 for NestedMessage values, whose static block chains five TagMessage
 * descriptors, tags 1 to 5, all using SampleEncoding.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class NestedEncoderConfig implements ObjectEncoder2 {
    public static final NestedEncoderConfig INSTANCE = new NestedEncoderConfig();

    static {
        Class<TagMessage> tagType1 = TagMessage.class;
        Class<TagMessage> tagType2 = TagMessage.class;
        Class<TagMessage> tagType3 = TagMessage.class;
        Class<TagMessage> tagType4 = TagMessage.class;
        Class<TagMessage> tagType5 = TagMessage.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // Read from the inside out: withProperty wraps IntEncodingConfig(1, encoding), then each
        // Annotations.nextTag call passes the running result on with tags 2, 3, 4 and 5, and each
        // result is wrapped by another withProperty. Adding a field means adding one more nextTag
        // and withProperty pair with the next tag.
        FieldDescriptors.create(StringUtils2.withProperty(tagType5,
                Annotations.nextTag(StringUtils2.withProperty(tagType4,
                Annotations.nextTag(StringUtils2.withProperty(tagType3,
                Annotations.nextTag(StringUtils2.withProperty(tagType2,
                Annotations.nextTag(StringUtils2.withProperty(tagType1, new IntEncodingConfig(1, encoding)), 2, encoding)),
                3, encoding)), 4, encoding)), 5, encoding)));
    }

    @Override
    public final void encode(Object x, Object s) throws IOException {
        NestedMessage message = (NestedMessage) x;
        ProtoWriter writer = (ProtoWriter) s;
        throw null;
    }
}
