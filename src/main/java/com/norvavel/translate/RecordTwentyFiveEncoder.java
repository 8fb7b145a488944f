package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordTwentyFive; that message declares no fields, so
 * nothing is written.
 */
public final class RecordTwentyFiveEncoder implements ObjectEncoder2<RecordTwentyFive> {
    public static final RecordTwentyFiveEncoder INSTANCE = new RecordTwentyFiveEncoder();

    @Override
    public final void encode(RecordTwentyFive value, EncoderContext context) {
    }
}
