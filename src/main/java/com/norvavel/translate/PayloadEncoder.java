/*
 * Singleton encoder for payload records whose static block registers a four-tag descriptor chain.
 * As in the model encoder, no integer encoding argument is given.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class PayloadEncoder implements Encoder {
    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    // Field descriptors for proto tags 1 to 4
    static {
        // The innermost call builds tag 1 and each enclosing next adds the following tag, so the
        // registered chain ends with tag 4.
        DescriptorRegistry.register(PayloadFieldProperties.with(PayloadProtoTag.class,
                PayloadFieldTags.next(PayloadFieldProperties.with(PayloadProtoTag.class,
                        PayloadFieldTags.next(PayloadFieldProperties.with(PayloadProtoTag.class,
                                PayloadFieldTags.next(PayloadFieldProperties.with(PayloadProtoTag.class,
                                        new PayloadProtoTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        PayloadRecord record = (PayloadRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
