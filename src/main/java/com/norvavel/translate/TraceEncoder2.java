/*
 * A singleton encoder for TraceEvent values; loading the class registers field number 1 with
 * default sample encoding for EncodedRecord.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TraceEncoder2 implements ObjectEncoder2 {
    public static final TraceEncoder2 INSTANCE = new TraceEncoder2();

    static {
        LogHelper.unmodifiableCopy(
                StringUtils2.register(
                        EncodedRecord.class,
                        new IntEncodingConfig(1, SampleEncoding.DEFAULT)
                )
        );
    }

    public final void encode(Object value, Object context) throws IOException {
        // The value must be a TraceEvent and the context an EncoderContext, or the casts throw
        // ClassCastException.
        TraceEvent event = (TraceEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;

        throw null;
    }
}
