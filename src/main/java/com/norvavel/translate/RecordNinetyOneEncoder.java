package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordNinetyOne; that message declares no fields, so
 * nothing is written.
 */
public final class RecordNinetyOneEncoder implements ObjectEncoder2<RecordNinetyOne> {
    public static final RecordNinetyOneEncoder INSTANCE = new RecordNinetyOneEncoder();

    @Override
    public final void encode(RecordNinetyOne value, EncoderContext context) {
    }
}
