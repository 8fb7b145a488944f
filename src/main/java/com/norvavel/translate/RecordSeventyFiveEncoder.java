package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordSeventyFive; that message declares no fields, so
 * nothing is written.
 */
public final class RecordSeventyFiveEncoder implements ObjectEncoder2<RecordSeventyFive> {
    public static final RecordSeventyFiveEncoder INSTANCE = new RecordSeventyFiveEncoder();

    @Override
    public final void encode(RecordSeventyFive value, EncoderContext context) {
    }
}
