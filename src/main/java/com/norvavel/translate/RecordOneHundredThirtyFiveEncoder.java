package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredThirtyFive; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredThirtyFiveEncoder implements ObjectEncoder2<RecordOneHundredThirtyFive> {
    public static final RecordOneHundredThirtyFiveEncoder INSTANCE = new RecordOneHundredThirtyFiveEncoder();

    @Override
    public final void encode(RecordOneHundredThirtyFive value, EncoderContext context) {
    }
}
