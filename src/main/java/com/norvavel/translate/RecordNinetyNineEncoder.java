package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordNinetyNine; that message declares no fields, so
 * nothing is written.
 */
public final class RecordNinetyNineEncoder implements ObjectEncoder2<RecordNinetyNine> {
    public static final RecordNinetyNineEncoder INSTANCE = new RecordNinetyNineEncoder();

    @Override
    public final void encode(RecordNinetyNine value, EncoderContext context) {
    }
}
