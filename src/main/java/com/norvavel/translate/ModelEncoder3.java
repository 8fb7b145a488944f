/*
 * Singleton encoder for model records whose static block registers a five-tag descriptor chain. No
 * integer encoding is passed to any tag, unlike the list and message encoders.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ModelEncoder3 implements Encoder {
    public static final ModelEncoder3 INSTANCE = new ModelEncoder3();

    // Field descriptors for proto tags 1 to 5
    static {
        // Read it from the inside out: tag 1 is built first and each next call wraps it with the
        // following tag, so 2, 3, 4 and 5 are added in that order.
        DescriptorRegistry.register(ModelFieldProperties.with(ModelProtoTag.class,
                ModelFieldTags.next(ModelFieldProperties.with(ModelProtoTag.class,
                        ModelFieldTags.next(ModelFieldProperties.with(ModelProtoTag.class,
                                ModelFieldTags.next(ModelFieldProperties.with(ModelProtoTag.class,
                                        ModelFieldTags.next(ModelFieldProperties.with(ModelProtoTag.class,
                                                new ModelProtoTagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ModelRecord record = (ModelRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
