package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordEightyFive; that message declares no fields, so
 * nothing is written.
 */
public final class RecordEightyFiveEncoder implements ObjectEncoder2<RecordEightyFive> {
    public static final RecordEightyFiveEncoder INSTANCE = new RecordEightyFiveEncoder();

    @Override
    public final void encode(RecordEightyFive value, EncoderContext context) {
    }
}
