package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordSixtyFive; that message declares no fields, so
 * nothing is written.
 */
public final class RecordSixtyFiveEncoder implements ObjectEncoder2<RecordSixtyFive> {
    public static final RecordSixtyFiveEncoder INSTANCE = new RecordSixtyFiveEncoder();

    @Override
    public final void encode(RecordSixtyFive value, EncoderContext context) {
    }
}
