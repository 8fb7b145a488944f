package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordNinety; that message declares no fields, so
 * nothing is written.
 */
public final class RecordNinetyEncoder implements ObjectEncoder2<RecordNinety> {
    public static final RecordNinetyEncoder INSTANCE = new RecordNinetyEncoder();

    @Override
    public final void encode(RecordNinety value, EncoderContext context) {
    }
}
