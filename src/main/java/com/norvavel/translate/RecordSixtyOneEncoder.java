package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordSixtyOne; that message declares no fields, so
 * nothing is written.
 */
public final class RecordSixtyOneEncoder implements ObjectEncoder2<RecordSixtyOne> {
    public static final RecordSixtyOneEncoder INSTANCE = new RecordSixtyOneEncoder();

    @Override
    public final void encode(RecordSixtyOne value, EncoderContext context) {
    }
}
