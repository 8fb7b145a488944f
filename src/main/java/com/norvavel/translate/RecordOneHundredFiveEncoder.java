package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredFive; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredFiveEncoder implements ObjectEncoder2<RecordOneHundredFive> {
    public static final RecordOneHundredFiveEncoder INSTANCE = new RecordOneHundredFiveEncoder();

    @Override
    public final void encode(RecordOneHundredFive value, EncoderContext context) {
    }
}
