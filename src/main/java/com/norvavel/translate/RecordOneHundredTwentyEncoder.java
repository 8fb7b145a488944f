package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredTwenty; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredTwentyEncoder implements ObjectEncoder2<RecordOneHundredTwenty> {
    public static final RecordOneHundredTwentyEncoder INSTANCE = new RecordOneHundredTwentyEncoder();

    @Override
    public final void encode(RecordOneHundredTwenty value, EncoderContext context) {
    }
}
