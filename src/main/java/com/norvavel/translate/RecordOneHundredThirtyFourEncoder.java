package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredThirtyFour; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredThirtyFourEncoder implements ObjectEncoder2<RecordOneHundredThirtyFour> {
    public static final RecordOneHundredThirtyFourEncoder INSTANCE = new RecordOneHundredThirtyFourEncoder();

    @Override
    public final void encode(RecordOneHundredThirtyFour value, EncoderContext context) {
    }
}
