/*
 * Encoder singleton whose class initializer registers a single-field EncodedRecord builder with
 * Encoders, with field 1 in EncodingMode.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ReservedStubEncoder implements Encoder {
    public static final ReservedStubEncoder INSTANCE = new ReservedStubEncoder();

    static {
        Class<EncodedRecord> type = EncodedRecord.class;
        EncodingMode mode = EncodingMode.DEFAULT;
        // Runs once, at class initialization, after INSTANCE has been created.
        Encoders.register(FieldBuilder.of(type, new FieldSpec(1, mode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedStubSeven reservedStubSeven = (ReservedStubSeven) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
