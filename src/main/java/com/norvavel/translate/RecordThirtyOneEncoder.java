package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordThirtyOne; that message declares no fields, so
 * nothing is written.
 */
public final class RecordThirtyOneEncoder implements ObjectEncoder2<RecordThirtyOne> {
    public static final RecordThirtyOneEncoder INSTANCE = new RecordThirtyOneEncoder();

    @Override
    public final void encode(RecordThirtyOne value, EncoderContext context) {
    }
}
