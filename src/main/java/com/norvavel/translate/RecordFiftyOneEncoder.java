package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordFiftyOne; that message declares no fields, so
 * nothing is written.
 */
public final class RecordFiftyOneEncoder implements ObjectEncoder2<RecordFiftyOne> {
    public static final RecordFiftyOneEncoder INSTANCE = new RecordFiftyOneEncoder();

    @Override
    public final void encode(RecordFiftyOne value, EncoderContext context) {
    }
}
