package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredTwentyFour; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredTwentyFourEncoder implements ObjectEncoder2<RecordOneHundredTwentyFour> {
    public static final RecordOneHundredTwentyFourEncoder INSTANCE = new RecordOneHundredTwentyFourEncoder();

    @Override
    public final void encode(RecordOneHundredTwentyFour value, EncoderContext context) {
    }
}
