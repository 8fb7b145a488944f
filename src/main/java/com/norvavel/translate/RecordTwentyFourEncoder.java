package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordTwentyFour; that message declares no fields, so
 * nothing is written.
 */
public final class RecordTwentyFourEncoder implements ObjectEncoder2<RecordTwentyFour> {
    public static final RecordTwentyFourEncoder INSTANCE = new RecordTwentyFourEncoder();

    @Override
    public final void encode(RecordTwentyFour value, EncoderContext context) {
    }
}
