/*
 * Singleton encoder for EmptyHolderFour2 values whose static block registers a two-level
 * descriptor with LogHelper.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SessionEncoder2 implements Encoder {
    public static final SessionEncoder2 INSTANCE = new SessionEncoder2();

    @Override
    public void encode(Object value, Object context) throws IOException {
        final EmptyHolderFour2 log = (EmptyHolderFour2) value;
        final EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // EncodingOption(1, NumberMode.DEFAULT) is innermost. NestedOptionBuilder adds level 2,
        // also with NumberMode.DEFAULT.
        LogHelper.register(EncoderRegistry2.of(MarkerAnnotation.class,
                NestedOptionBuilder.of(EncoderRegistry2.of(MarkerAnnotation.class, new EncodingOption(1, NumberMode.DEFAULT)), 2, NumberMode.DEFAULT)));
    }
}
