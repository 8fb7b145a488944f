/*
 * Shared encoder for ReservedHolderC3. Its static block runs once at class initialization, after
 * INSTANCE exists, and passes Encoders.register a chain built on EncodedRecord with fields 1 and
 * 2, both in EncodingMode.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ReservedHolderC3Encoder implements Encoder {
    public static final ReservedHolderC3Encoder INSTANCE = new ReservedHolderC3Encoder();

    static {
        Class<EncodedRecord> first = EncodedRecord.class;
        Class<EncodedRecord> second = EncodedRecord.class;
        EncodingMode mode = EncodingMode.DEFAULT;
        Encoders.register(FieldBuilder.of(second,
                FieldEncoder.withTag(FieldBuilder.of(first, new FieldSpec(1, mode)), 2, mode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type fail here with ClassCastException.
        ReservedHolderC3 reservedHolderC3 = (ReservedHolderC3) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
