/*
 * Registers field descriptors for tags 1, 2 and 3 with DescriptorSink at class initialization and
 * offers a shared INSTANCE as the ObjectEncoder2 for TaggedEvent.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TaggedEventEncoder
    implements ObjectEncoder2 {
    public static final TaggedEventEncoder INSTANCE = new TaggedEventEncoder();

    // field descriptors for tags 1 to 3
    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        // Tag 1 is built innermost, and each TagFactory.next wraps the descriptors so far with tag
        // 2, then tag 3, using one encoding.
        DescriptorSink.accept(TagDescriptors.of(FieldTag.class,
                TagFactory.next(TagDescriptors.of(FieldTag.class,
                        TagFactory.next(TagDescriptors.of(FieldTag.class, new FieldTagValue(1, encoding)), 2, encoding)),
                        3, encoding)));
    }

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        TaggedEvent event = (TaggedEvent) obj;
        ProtoWriter protoWriter = (ProtoWriter) objectEncoderContext;
        throw null;
    }
}
