package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordNinetyFive; that message declares no fields, so
 * nothing is written.
 */
public final class RecordNinetyFiveEncoder implements ObjectEncoder2<RecordNinetyFive> {
    public static final RecordNinetyFiveEncoder INSTANCE = new RecordNinetyFiveEncoder();

    @Override
    public final void encode(RecordNinetyFive value, EncoderContext context) {
    }
}
