/*
 * A singleton encoder for EventPayload values; loading the class registers field number 1 with
 * default sample encoding for EncodedRecord.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventEncoder4 implements ObjectEncoder2 {
    public static final EventEncoder4 INSTANCE = new EventEncoder4();

    static {
        LogHelper.unmodifiableCopy(
                StringUtils2.register(
                        EncodedRecord.class,
                        new IntEncodingConfig(1, SampleEncoding.DEFAULT)
                )
        );
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be an EventPayload and the context an EncoderContext, or the casts throw
        // ClassCastException.
        EventPayload payload = (EventPayload) value;
        EncoderContext encoderContext = (EncoderContext) context;

        throw null;
    }
}
