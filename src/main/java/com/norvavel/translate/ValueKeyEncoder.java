/*
 * Encoder singleton whose class initializer registers a one-field EncodedRecord builder with
 * Encoders, with field 1 in EncodingMode.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ValueKeyEncoder implements Encoder {
    public static final ValueKeyEncoder INSTANCE = new ValueKeyEncoder();

    static {
        Class<EncodedRecord> type = EncodedRecord.class;
        EncodingMode mode = EncodingMode.DEFAULT;
        // Runs once at class initialization, after INSTANCE has been created.
        Encoders.register(FieldBuilder.of(type, new FieldSpec(1, mode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueKey5 valueKey5 = (ValueKey5) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
