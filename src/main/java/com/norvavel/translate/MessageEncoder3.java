/*
 * Singleton encoder for message records whose static block registers descriptors for tags 1 and 2
 * using the default integer encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoder3 implements Encoder {
    public static final MessageEncoder3 INSTANCE = new MessageEncoder3();

    // Field descriptors for proto tags 1 and 2
    static {
        MessageIntEncoding encoding = MessageIntEncoding.DEFAULT;
        // Tag 1 is built innermost, and next then appends tag 2 with the same encoding.
        DescriptorRegistry.register(MessageFieldProperties.with(MessageProtoTag.class,
                MessageFieldTags.next(MessageFieldProperties.with(MessageProtoTag.class,
                        new MessageProtoTagValue(1, encoding)), 2, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MessageRecord record = (MessageRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
